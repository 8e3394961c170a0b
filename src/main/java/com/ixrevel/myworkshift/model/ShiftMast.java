/*
 * Room entity for a shift type, keyed by the string shiftId. It holds the type's display style,
 * one or two working time spans, alarm settings and hourly pay rates. The short constructor fills
 * the core schedule and style fields. The copy constructor passes through it and then copies the
 * remaining fields, so between them every column is carried over. The class is Serializable, so a
 * whole instance can pass through Java serialization, for example in a Bundle. getShiftTime turns
 * the spans into display text with the shared time format, and the colour getters turn the stored
 * hex strings into Android colour ints.
 */
package com.ixrevel.myworkshift.model;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrevel.myworkshift.utils.AppConstants;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * A shift type. Times are epoch milliseconds whose clock time is what counts; colours are
 * "#RRGGBB" strings. Two instances are equal when their shiftId is, so a copy that came back from
 * another screen finds its row in a list.
 */
@Entity
public class ShiftMast implements Serializable {
    @PrimaryKey
    @NonNull
    private String shiftId;
    private String shiftName;
    private String shiftAbbreviation;
    private String bgColor;
    private String textColor;
    private String textSize;
    /**
     * Start and end of the first span; getShiftTime treats equal values as an empty span.
     */
    private long startTime;
    private long endTime;
    /**
     * The second span, which getShiftTime shows only when isSplitShift is 1.
     */
    private long splitStartTime;
    private long splitEndTime;
    /**
     * Integer flag; only the value 1 marks a split shift.
     */
    private int isSplitShift;
    private int restTime;
    private int isCalculate;
    private String totalShiftTime;
    private int isFirstAlarm;
    private int isFirstDayBefore;
    private long firstAlarmTime;
    private String firstAlarmSound;
    private int isSecondAlarm;
    private int isSecondDayBefore;
    private long secondAlarmTime;
    private String secondAlarmSound;
    private String coinSymbol;
    private float amountHour;
    private float amountExtraHour;
    /**
     * Position in the list; the comparator sorts on it.
     */
    private int orderBy;

    /**
     * Shift types in their list order, the order the database returns and dragging swaps.
     */
    public static Comparator<ShiftMast> shiftMastComparatorNewFirst = new Comparator<ShiftMast>() {
        @Override
        public int compare(ShiftMast o1, ShiftMast o2) {
            // Sorts ascending, so orderBy 1 comes before 2. Integer.compare avoids the int
            // overflow that subtracting two extreme values could give.
            return Integer.compare(o1.getOrderBy(), o2.getOrderBy());
        }
    };

    public ShiftMast() {
    }

    /**
     * Leaves restTime, every alarm field, coinSymbol and both amounts at their defaults of 0, 0.0
     * or null.
     */
    public ShiftMast(@NonNull String shiftId, String shiftName, String shiftAbbreviation, long startTime, long endTime,
                     long splitStartTime, long splitEndTime, int isSplitShift, String totalShiftTime,
                     String bgColor, String textColor, String textSize, int isCalculate, int orderBy) {
        this.shiftId = shiftId;
        this.shiftName = shiftName;
        this.shiftAbbreviation = shiftAbbreviation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.splitStartTime = splitStartTime;
        this.splitEndTime = splitEndTime;
        this.isSplitShift = isSplitShift;
        this.totalShiftTime = totalShiftTime;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.isCalculate = isCalculate;
        this.orderBy = orderBy;
    }

    /**
     * Sends the fourteen core fields through the other constructor, then sets the twelve fields it
     * leaves out. A new column must be added in one of these two places, or copies will drop it.
     */
    public ShiftMast(ShiftMast shiftMast) {
        this(shiftMast.shiftId, shiftMast.shiftName, shiftMast.shiftAbbreviation, shiftMast.startTime, shiftMast.endTime,
                shiftMast.splitStartTime, shiftMast.splitEndTime, shiftMast.isSplitShift, shiftMast.totalShiftTime,
                shiftMast.bgColor, shiftMast.textColor, shiftMast.textSize, shiftMast.isCalculate, shiftMast.orderBy);
        restTime = shiftMast.restTime;
        isFirstAlarm = shiftMast.isFirstAlarm;
        isFirstDayBefore = shiftMast.isFirstDayBefore;
        firstAlarmTime = shiftMast.firstAlarmTime;
        firstAlarmSound = shiftMast.firstAlarmSound;
        isSecondAlarm = shiftMast.isSecondAlarm;
        isSecondDayBefore = shiftMast.isSecondDayBefore;
        secondAlarmTime = shiftMast.secondAlarmTime;
        secondAlarmSound = shiftMast.secondAlarmSound;
        coinSymbol = shiftMast.coinSymbol;
        amountHour = shiftMast.amountHour;
        amountExtraHour = shiftMast.amountExtraHour;
    }

    /**
     * "start - end", then ", split start - split end" for a split shift; "" when both spans are
     * empty, as for a day-off type.
     */
    public String getShiftTime() {
        // Empty means start equals end, in both spans. The split span is checked here even when
        // isSplitShift is not 1. For example, 8:00-8:00 with 0-0 gives "".
        if (endTime - startTime == 0 && splitEndTime - splitStartTime == 0) {
            return "";
        }
        String time = AppConstants.simpleTimeFormat.format(startTime) + " - " + AppConstants.simpleTimeFormat.format(endTime);
        // Without the flag, the second span is left out even if its times differ.
        if (isSplitShift == 1) {
            time += ", " + AppConstants.simpleTimeFormat.format(splitStartTime) + " - " + AppConstants.simpleTimeFormat.format(splitEndTime);
        }
        return time;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
     * "FF0000" without the leading #.
     */
    public int getShiftBgColor() {
        return Color.parseColor(bgColor);
    }

    public int getShiftTextColor() {
        return Color.parseColor(textColor);
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts, so two instances with different names or times but the same shiftId
        // are equal. Two null ids are also equal. hashCode uses the same single field, so the two
        // stay consistent.
        return o instanceof ShiftMast && Objects.equals(shiftId, ((ShiftMast) o).shiftId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shiftId);
    }

    @NonNull
    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(@NonNull String shiftId) {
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSplitStartTime() {
        return splitStartTime;
    }

    public void setSplitStartTime(long splitStartTime) {
        this.splitStartTime = splitStartTime;
    }

    public long getSplitEndTime() {
        return splitEndTime;
    }

    public void setSplitEndTime(long splitEndTime) {
        this.splitEndTime = splitEndTime;
    }

    public int isSplitShift() {
        return isSplitShift;
    }

    public void setIsSplitShift(int isSplitShift) {
        this.isSplitShift = isSplitShift;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int isCalculate() {
        return isCalculate;
    }

    public void setIsCalculate(int isCalculate) {
        this.isCalculate = isCalculate;
    }

    public String getTotalShiftTime() {
        return totalShiftTime;
    }

    public void setTotalShiftTime(String totalShiftTime) {
        this.totalShiftTime = totalShiftTime;
    }

    public int isFirstAlarm() {
        return isFirstAlarm;
    }

    public void setIsFirstAlarm(int isFirstAlarm) {
        this.isFirstAlarm = isFirstAlarm;
    }

    public int isFirstDayBefore() {
        return isFirstDayBefore;
    }

    public void setIsFirstDayBefore(int isFirstDayBefore) {
        this.isFirstDayBefore = isFirstDayBefore;
    }

    public long getFirstAlarmTime() {
        return firstAlarmTime;
    }

    public void setFirstAlarmTime(long firstAlarmTime) {
        this.firstAlarmTime = firstAlarmTime;
    }

    public String getFirstAlarmSound() {
        return firstAlarmSound;
    }

    public void setFirstAlarmSound(String firstAlarmSound) {
        this.firstAlarmSound = firstAlarmSound;
    }

    public int isSecondAlarm() {
        return isSecondAlarm;
    }

    public void setIsSecondAlarm(int isSecondAlarm) {
        this.isSecondAlarm = isSecondAlarm;
    }

    public int isSecondDayBefore() {
        return isSecondDayBefore;
    }

    public void setIsSecondDayBefore(int isSecondDayBefore) {
        this.isSecondDayBefore = isSecondDayBefore;
    }

    public long getSecondAlarmTime() {
        return secondAlarmTime;
    }

    public void setSecondAlarmTime(long secondAlarmTime) {
        this.secondAlarmTime = secondAlarmTime;
    }

    public String getSecondAlarmSound() {
        return secondAlarmSound;
    }

    public void setSecondAlarmSound(String secondAlarmSound) {
        this.secondAlarmSound = secondAlarmSound;
    }

    public String getCoinSymbol() {
        return coinSymbol;
    }

    public void setCoinSymbol(String coinSymbol) {
        this.coinSymbol = coinSymbol;
    }

    public float getAmountHour() {
        return amountHour;
    }

    public void setAmountHour(float amountHour) {
        this.amountHour = amountHour;
    }

    public float getAmountExtraHour() {
        return amountExtraHour;
    }

    public void setAmountExtraHour(float amountExtraHour) {
        this.amountExtraHour = amountExtraHour;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}
