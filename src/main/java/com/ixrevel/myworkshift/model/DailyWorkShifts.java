/*
 * Room entity for one shift slot on a day, keyed by the string dwShiftId. It holds integer flags
 * for two alarms and for pay, and minute counts for an early exit and for extra time. The helper
 * methods split those minute counts into hour and minute parts as text for display. The copy
 * constructor gives a row that can be changed apart from its source, since every field is a String
 * or a primitive.
 */
package com.ixrevel.myworkshift.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One shift worked on a day: refDwId names the DailyWork row, refShiftId the ShiftMast row.
 * earlyExit and extraTime are minutes.
 */
@Entity
public class DailyWorkShifts {
    @PrimaryKey
    @NonNull
    private String dwShiftId;
    private String refDwId;
    private String refShiftId;
    private int isShiftFirstAlarm;
    private int isShiftSecondAlarm;
    private long earlyExit;
    private long extraTime;
    private int isPaid;

    public DailyWorkShifts() {
    }

    /**
     * Copies all eight columns field by field. DailyWorkShiftModel.copyObject relies on this so
     * that it can change the copy's row without changing the source.
     */
    public DailyWorkShifts(DailyWorkShifts other) {
        dwShiftId = other.dwShiftId;
        refDwId = other.refDwId;
        refShiftId = other.refShiftId;
        isShiftFirstAlarm = other.isShiftFirstAlarm;
        isShiftSecondAlarm = other.isShiftSecondAlarm;
        earlyExit = other.earlyExit;
        extraTime = other.extraTime;
        isPaid = other.isPaid;
    }

    /**
     * Gives whole hours by integer division. For example, 135 minutes gives "2" here and "15" from
     * workExtraMinute, which is 2 h 15 min. Neither part is zero-padded, so 5 minutes gives "0"
     * and "5".
     */
    public String workExtraHour() {
        return String.valueOf(extraTime / 60);
    }

    public String workExtraMinute() {
        return String.valueOf(extraTime % 60);
    }

    /**
     * Splits earlyExit the same way. Java division truncates toward zero, so a negative value such
     * as -75 gives "-1" and "-15".
     */
    public String workEarlyHour() {
        return String.valueOf(earlyExit / 60);
    }

    public String workEarlyMinute() {
        return String.valueOf(earlyExit % 60);
    }

    /**
     * Only a stored 1 counts as paid; 0 or any other value reads as unpaid.
     */
    public boolean isWorkShiftPaid() {
        return isPaid == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DailyWorkShifts)) return false;
        DailyWorkShifts that = (DailyWorkShifts) o;
        return isShiftFirstAlarm == that.isShiftFirstAlarm && isShiftSecondAlarm == that.isShiftSecondAlarm
                && earlyExit == that.earlyExit && extraTime == that.extraTime && isPaid == that.isPaid
                && Objects.equals(dwShiftId, that.dwShiftId) && Objects.equals(refDwId, that.refDwId)
                && Objects.equals(refShiftId, that.refShiftId);
    }

    /**
     * Hashes only the id and the shift reference. These are a subset of the fields that equals
     * compares, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dwShiftId, refShiftId);
    }

    @NonNull
    public String getDwShiftId() {
        return dwShiftId;
    }

    public void setDwShiftId(@NonNull String dwShiftId) {
        this.dwShiftId = dwShiftId;
    }

    public String getRefDwId() {
        return refDwId;
    }

    public void setRefDwId(String refDwId) {
        this.refDwId = refDwId;
    }

    public String getRefShiftId() {
        return refShiftId;
    }

    public void setRefShiftId(String refShiftId) {
        this.refShiftId = refShiftId;
    }

    public int isShiftFirstAlarm() {
        return isShiftFirstAlarm;
    }

    public void setIsShiftFirstAlarm(int isShiftFirstAlarm) {
        this.isShiftFirstAlarm = isShiftFirstAlarm;
    }

    public int isShiftSecondAlarm() {
        return isShiftSecondAlarm;
    }

    public void setIsShiftSecondAlarm(int isShiftSecondAlarm) {
        this.isShiftSecondAlarm = isShiftSecondAlarm;
    }

    public long getEarlyExit() {
        return earlyExit;
    }

    public void setEarlyExit(long earlyExit) {
        this.earlyExit = earlyExit;
    }

    public long getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(long extraTime) {
        this.extraTime = extraTime;
    }

    public int isPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }
}
