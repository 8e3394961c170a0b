/*
 * Inserts fixed default rows through the DBHelper DAOs: ten calendars, six shifts and nine tags,
 * one DAO call per row in a set order. The methods are static, share no state and can be called
 * independently. Nothing here checks for rows that already exist.
 */
package com.ixrevel.myworkshift.utils;

import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.CalenderMast;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.model.TagMast;

public class SetDefault {
    /**
     * Each string id from "1" to "10" is paired with the same number as the last int argument,
     * e.g. "3" with 3.
     */
    public static void addDefaultCalendarMast(final DBHelper db){
        db.calenderDAO().addCalenderMast(new CalenderMast("1", "Calendar 1", 1));
        db.calenderDAO().addCalenderMast(new CalenderMast("2", "Calendar 2", 2));
        db.calenderDAO().addCalenderMast(new CalenderMast("3", "Calendar 3", 3));
        db.calenderDAO().addCalenderMast(new CalenderMast("4", "Calendar 4", 4));
        db.calenderDAO().addCalenderMast(new CalenderMast("5", "Calendar 5", 5));
        db.calenderDAO().addCalenderMast(new CalenderMast("6", "Calendar 6", 6));
        db.calenderDAO().addCalenderMast(new CalenderMast("7", "Calendar 7", 7));
        db.calenderDAO().addCalenderMast(new CalenderMast("8", "Calendar 8", 8));
        db.calenderDAO().addCalenderMast(new CalenderMast("9", "Calendar 9", 9));
        db.calenderDAO().addCalenderMast(new CalenderMast("10", "Calendar 10", 10));
    }
    public static void addDefaultShift(final DBHelper db){
        // For Morning, the second long minus the first is 18,000,000 ms (five hours), next to its
        // "5:0" string. Afternoon has two gaps of 10,800,000 ms (three hours each), next to "6:0",
        // and its int after the longs is 1 where the other rows pass 0. Night's gap is again
        // 18,000,000 ms, next to "5:0".
        db.shiftDAO().addShiftMast(new ShiftMast("1","Morning","Mor",1591839000000L,1591857000000L,0l,0l,0,"5:0","#6dccf0","#FFFFFF","12",1,1));
        db.shiftDAO().addShiftMast(new ShiftMast("2","Afternoon","Aft",1591857000000L,1591867800000L,1591867800000L,1591878600000L,1,"6:0","#ffabd3","#FFFFFF","12",1,2));
        db.shiftDAO().addShiftMast(new ShiftMast("3","Night","Nig",1591878600000L,1591896600000L,0l,0l,0,"5:0","#a197eb","#FFFFFF","12",1,3));
        // These three rows pass zero for all four longs and null in place of the duration string.
        db.shiftDAO().addShiftMast(new ShiftMast("4","Holiday","Hol",0l,0l,0l,0l,0,null,"#ffc1ab","#FFFFFF","12",1,4));
        db.shiftDAO().addShiftMast(new ShiftMast("5","Free","Fre",0l,0l,0l,0l,0,null,"#ffabfe","#FFFFFF","12",1,5));
        db.shiftDAO().addShiftMast(new ShiftMast("6","Birth Day","Bir",0l,0l,0l,0l,0,null,"#6dccf0","#FFFFFF","12",1,6));
    }
    public static void addDefaultTagMast(final DBHelper db){
        // Tag ids start at "0", while calendar and shift ids start at "1", and each tag carries a
        // .png file name.
        db.tagDAO().addTagMast(new TagMast("0", "none.png", "None"));
        db.tagDAO().addTagMast(new TagMast("1", "favourite.png", "Favourite"));
        db.tagDAO().addTagMast(new TagMast("2", "important.png", "Important"));
        db.tagDAO().addTagMast(new TagMast("3", "excitement.png", "Excited"));
        db.tagDAO().addTagMast(new TagMast("4", "holiday.png", "Day Off"));
        db.tagDAO().addTagMast(new TagMast("5", "shift_change.png", "Shift Change"));
        db.tagDAO().addTagMast(new TagMast("6", "medical_care.png", "Medical Care"));
        db.tagDAO().addTagMast(new TagMast("7", "family_event.png", "Family Time"));
        db.tagDAO().addTagMast(new TagMast("8", "bank.png", "Bank"));
    }
}
