/*
 * Room entity for one calendar: a non-null string key, a name and an int order, with an empty
 * constructor, a full one and a copy constructor.
 */
package com.ixrevel.myworkshift.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One calendar. calOrder is its position in the calendar list.
 */
@Entity
public class CalenderMast {
    /**
     * Room requires String primary keys to be annotated NonNull.
     */
    @PrimaryKey
    @NonNull
    private String calenderId;
    private String calenderName;
    private int calOrder;

    /**
     * Leaves the id null until setCalenderId runs.
     */
    public CalenderMast() {
    }

    public CalenderMast(@NonNull String calenderId, String calenderName, int calOrder) {
        this.calenderId = calenderId;
        this.calenderName = calenderName;
        this.calOrder = calOrder;
    }

    /**
     * Copies all three fields; a null argument throws NullPointerException.
     */
    public CalenderMast(CalenderMast calenderMast) {
        this(calenderMast.calenderId, calenderMast.calenderName, calenderMast.calOrder);
    }

    @NonNull
    public String getCalenderId() {
        return calenderId;
    }

    public void setCalenderId(@NonNull String calenderId) {
        this.calenderId = calenderId;
    }

    public String getCalenderName() {
        return calenderName;
    }

    public void setCalenderName(String calenderName) {
        this.calenderName = calenderName;
    }

    public int getCalOrder() {
        return calOrder;
    }

    public void setCalOrder(int calOrder) {
        this.calOrder = calOrder;
    }
}
