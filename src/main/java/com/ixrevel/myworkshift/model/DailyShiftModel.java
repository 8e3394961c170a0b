/*
 * Immutable value holder for one month-grid cell. All thirteen fields are final and set only by
 * the constructor. Each getter returns its field as stored, with no defaults or conversion, so any
 * null passed in reaches the caller unchanged.
 */
package com.ixrevel.myworkshift.model;

/**
 * One cell of the month grid: the day's two shifts, notes, image, holiday mark, note alarms and
 * tag icon, as getDailyShiftsForMonth reads them.
 */
public class DailyShiftModel {
    private final long dwDate;
    private final String fShiftAbbrev;
    private final String fBgColor;
    private final String fTextColor;
    private final String sShiftAbbrev;
    private final String sBgColor;
    private final String sTextColor;
    private final String notes;
    /**
     * Flags are kept as ints, exactly as passed in; the getters named is… return that int, not a
     * boolean, so callers must compare it themselves.
     */
    private final int isHoliday;
    private final int isFirstNoteAlarm;
    private final int isSecondNoteAlarm;
    private final String tagIcon;
    private final String imageName;

    /**
     * Colours and abbreviations are stored as the strings given; nothing is parsed or validated
     * here.
     */
    public DailyShiftModel(long dwDate, String fShiftAbbrev, String fBgColor, String fTextColor, String fTextSize,
                           String sShiftAbbrev, String sBgColor, String sTextColor, String sTextSize, String notes,
                           int isHoliday, int isFirstNoteAlarm, int isSecondNoteAlarm, String tagIcon, String imageName) {
        this.dwDate = dwDate;
        this.fShiftAbbrev = fShiftAbbrev;
        this.fBgColor = fBgColor;
        this.fTextColor = fTextColor;
        this.sShiftAbbrev = sShiftAbbrev;
        this.sBgColor = sBgColor;
        this.sTextColor = sTextColor;
        this.notes = notes;
        this.isHoliday = isHoliday;
        this.isFirstNoteAlarm = isFirstNoteAlarm;
        this.isSecondNoteAlarm = isSecondNoteAlarm;
        this.tagIcon = tagIcon;
        this.imageName = imageName;
    }

    /**
     * Getters only; a changed cell means building a new object.
     */
    public long getDwDate() {
        return dwDate;
    }

    public String getfShiftAbbrev() {
        return fShiftAbbrev;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    public String getsShiftAbbrev() {
        return sShiftAbbrev;
    }

    public String getsBgColor() {
        return sBgColor;
    }

    public String getsTextColor() {
        return sTextColor;
    }

    public String getNotes() {
        return notes;
    }

    public int isHoliday() {
        return isHoliday;
    }

    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getImageName() {
        return imageName;
    }
}
