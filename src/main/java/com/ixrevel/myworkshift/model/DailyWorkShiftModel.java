package com.ixrevel.myworkshift.model;

import androidx.room.Embedded;

import java.util.Objects;

/**
 * A day's shift row joined with its shift type. action is the pending change for the next save:
 * "A" insert, "U" update, "D" delete. An erased slot stays in the list, hidden, until then.
 */
public class DailyWorkShiftModel {
    @Embedded
    private DailyWorkShifts dailyWorkShifts;
    @Embedded
    private ShiftMast shiftMast;
    private String action;
    private boolean isVisible = true;

    /**
     * Copies other's values; the shift row itself is copied too, so the copy can be given its own
     * ids without touching the source.
     */
    public void copyObject(DailyWorkShiftModel other) {
        dailyWorkShifts = other.dailyWorkShifts == null ? null : new DailyWorkShifts(other.dailyWorkShifts);
        shiftMast = other.shiftMast;
        action = other.action;
        isVisible = other.isVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DailyWorkShiftModel)) return false;
        DailyWorkShiftModel that = (DailyWorkShiftModel) o;
        return isVisible == that.isVisible && Objects.equals(action, that.action)
                && Objects.equals(dailyWorkShifts, that.dailyWorkShifts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dailyWorkShifts, action);
    }

    public DailyWorkShifts getDailyWorkShifts() {
        return dailyWorkShifts;
    }

    public void setDailyWorkShifts(DailyWorkShifts dailyWorkShifts) {
        this.dailyWorkShifts = dailyWorkShifts;
    }

    public ShiftMast getShiftMast() {
        return shiftMast;
    }

    public void setShiftMast(ShiftMast shiftMast) {
        this.shiftMast = shiftMast;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
