package com.ixrevel.myworkshift.model;

/**
 * One day of the year view: the colours of its first shift and the background of its second.
 */
public class DailyShift {
    private final long dwDate;
    private final String fTextColor;
    private final String fBgColor;
    private final String sBgColor;

    public DailyShift(long dwDate, String fTextColor, String fBgColor, String sBgColor) {
        this.dwDate = dwDate;
        this.fTextColor = fTextColor;
        this.fBgColor = fBgColor;
        this.sBgColor = sBgColor;
    }

    public long getDwDate() {
        return dwDate;
    }

    public String getfTextColor() {
        return fTextColor;
    }

    public String getfBgColor() {
        return fBgColor;
    }

    public String getsBgColor() {
        return sBgColor;
    }
}
