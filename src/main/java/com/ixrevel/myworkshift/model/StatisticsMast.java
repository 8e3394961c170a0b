/*
 * Plain holder for one shift type's statistics; it is not a Room entity. It carries the type's
 * display style, the number of shifts, total and extra time (each as minutes and as preformatted
 * text), paid extra time, and the money total. The class derives only the display strings from
 * getStrTotCount and getStrTotAmount and the colour ints. Whoever fills it must keep each minute
 * count and its matching text in step.
 */
package com.ixrevel.myworkshift.model;

import android.content.Context;
import android.graphics.Color;

import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

/**
 * One shift type's totals over a month, year or range. sumCheck says whether the row counts in
 * the screen's totals; it starts on.
 */
public class StatisticsMast {
    private String shiftId;
    private String shiftName;
    private String shiftAbbreviation;
    private String bgColor;
    private String textColor;
    private String textSize;
    private int totCount;
    /**
     * Total worked minutes. totTimeInHourMin is its text form, set separately and never computed
     * from this value.
     */
    private int totltimeInMin;
    private String totTimeInHourMin;
    /**
     * Extra minutes; extraTimeInHourMin is its text form and is set separately.
     */
    private int extraTimeInMin;
    private String extraTimeInHourMin;
    /**
     * The paid part of the extra minutes, with its own separately set text.
     */
    private int extraTimePaidInMin;
    private String extraTimePaidInHourMin;
    /**
     * Money total as a double, formatted only when getStrTotAmount is called.
     */
    private double totAmount;
    private boolean sumCheck = true;

    /**
     * Plain decimal text of the count, so 7 gives "7".
     */
    public String getStrTotCount() {
        return String.valueOf(totCount);
    }

    /**
     * The amount with the app's coin symbol, e.g. "1,234.5 €".
     */
    public String getStrTotAmount(Context context) {
        // Read from preferences on every call, so a changed symbol shows up on the next call
        // without rebuilding the row.
        String symbol = AppPref.getCoinSymbol();
        // A null symbol leaves only the formatted number. Otherwise one space separates the number
        // from the symbol.
        return AppConstants.getPriceValue(totAmount) + (symbol == null ? "" : " " + symbol);
    }

    /**
     * Parses the same way as ShiftMast, so Color.parseColor throws IllegalArgumentException for a
     * string it cannot read.
     */
    public int getShiftBgColor() {
        return Color.parseColor(bgColor);
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }

    public boolean isSumCheck() {
        return sumCheck;
    }

    public void setSumCheck(boolean sumCheck) {
        this.sumCheck = sumCheck;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getShiftAbbreviation() {
        return shiftAbbreviation;
    }

    public void setShiftAbbreviation(String shiftAbbreviation) {
        this.shiftAbbreviation = shiftAbbreviation;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public int getTotCount() {
        return totCount;
    }

    public void setTotCount(int totCount) {
        this.totCount = totCount;
    }

    public int getTotltimeInMin() {
        return totltimeInMin;
    }

    public void setTotltimeInMin(int totltimeInMin) {
        this.totltimeInMin = totltimeInMin;
    }

    public String getTotTimeInHourMin() {
        return totTimeInHourMin;
    }

    public void setTotTimeInHourMin(String totTimeInHourMin) {
        this.totTimeInHourMin = totTimeInHourMin;
    }

    public int getExtraTimeInMin() {
        return extraTimeInMin;
    }

    public void setExtraTimeInMin(int extraTimeInMin) {
        this.extraTimeInMin = extraTimeInMin;
    }

    public String getExtraTimeInHourMin() {
        return extraTimeInHourMin;
    }

    public void setExtraTimeInHourMin(String extraTimeInHourMin) {
        this.extraTimeInHourMin = extraTimeInHourMin;
    }

    public int getExtraTimePaidInMin() {
        return extraTimePaidInMin;
    }

    public void setExtraTimePaidInMin(int extraTimePaidInMin) {
        this.extraTimePaidInMin = extraTimePaidInMin;
    }

    public String getExtraTimePaidInHourMin() {
        return extraTimePaidInHourMin;
    }

    public void setExtraTimePaidInHourMin(String extraTimePaidInHourMin) {
        this.extraTimePaidInHourMin = extraTimePaidInHourMin;
    }

    public double getTotAmount() {
        return totAmount;
    }

    public void setTotAmount(double totAmount) {
        this.totAmount = totAmount;
    }
}
