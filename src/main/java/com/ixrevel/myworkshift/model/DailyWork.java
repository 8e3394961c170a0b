/*
 * Room entity for one day's record that also extends BaseObservable. Scalar fields map to table
 * columns, while the shift list lives in memory only: getDailyWorkShiftModels fills it through
 * DBHelper's DAO using MyApp's context. The visible, first and second shift helpers all filter
 * that cached list. copyObject and equals both read the list through the same getter, so either
 * may trigger the database read.
 */
package com.ixrevel.myworkshift.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ixrevel.myworkshift.MyApp;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One day of one calendar: notes, image, tag, holiday mark, note alarms and extra income. Its
 * shifts are loaded from DailyWorkShifts on first use and whenever the list is reset to null.
 */
@Entity
public class DailyWork extends BaseObservable {
    /**
     * Room requires NonNull on a String primary key; the field is still null on a new object until
     * setDwId runs, a case getDailyWorkShiftModels handles.
     */
    @PrimaryKey
    @NonNull
    private String dwId;
    private String calenderId;
    private long dwDate;
    private String imageName;
    private String notes;
    /**
     * Zero means no extra income; getDailyExtraAmount turns it into an empty string.
     */
    private float extraAmount;
    /**
     * Alarm, day-before and holiday flags are ints; their is… getters return the int unchanged.
     */
    private int isFirstNoteAlarm;
    private int isFirstNoteDayBefore;
    private long firstNoteAlarmTime;
    private String firstNoteAlarmSound;
    private int isSecondNoteAlarm;
    private int isSecondNoteDayBefore;
    private long secondNoteAlarmTime;
    private String secondNoteAlarmSound;
    private int isHoliday;
    /**
     * Stored in a column named HolidayNote rather than holidayNote.
     */
    @ColumnInfo(name = "HolidayNote")
    private String holidayNote;
    private String tagId1;

    /**
     * Not a column: Room skips it, so saving the day never writes its shifts.
     */
    @Ignore
    private List<DailyWorkShiftModel> dailyWorkShiftModels;

    /**
     * The day's shift models, read from the database when not loaded yet (empty for a day that
     * has no id). Never null.
     */
    public List<DailyWorkShiftModel> getDailyWorkShiftModels() {
        if (dailyWorkShiftModels == null) {
            // The loaded list is cached, so in-place changes such as hiding an erased shift
            // survive later calls until the field is replaced.
            dailyWorkShiftModels = dwId == null ? new ArrayList<>()
                    : DBHelper.getInstance(MyApp.getContext()).dailyWorkShiftsDAO().getDailyWorkShiftModelList(dwId);
        }
        return dailyWorkShiftModels;
    }

    /**
     * Passing null drops the cache; the next getDailyWorkShiftModels call reloads from the
     * database.
     */
    public void setDailyWorkShiftModels(List<DailyWorkShiftModel> dailyWorkShiftModels) {
        this.dailyWorkShiftModels = dailyWorkShiftModels;
    }

    /**
     * The shifts still shown for the day; an erased one stays in the list, hidden, until saved.
     */
    public List<DailyWorkShiftModel> getVisibleShifts() {
        // A new list per call, so callers cannot change the cache through it, although the model
        // objects are shared.
        List<DailyWorkShiftModel> visible = new ArrayList<>();
        for (DailyWorkShiftModel model : getDailyWorkShiftModels()) {
            if (model.isVisible()) {
                visible.add(model);
            }
        }
        return visible;
    }

    public DailyWorkShiftModel getFirstDailyWorkShiftModel() {
        List<DailyWorkShiftModel> visible = getVisibleShifts();
        // Example: stored models A (hidden), B and C give B as first and C as second.
        return visible.size() > 0 ? visible.get(0) : null;
    }

    public DailyWorkShiftModel getSecondDailyWorkShiftModel() {
        // Null whenever fewer than two shifts are visible, even if hidden ones exist.
        List<DailyWorkShiftModel> visible = getVisibleShifts();
        return visible.size() > 1 ? visible.get(1) : null;
    }

    public boolean isFirstShiftAvailable() {
        // Each availability check rebuilds the visible list, so it is a full scan, not a stored
        // flag.
        return getFirstDailyWorkShiftModel() != null;
    }

    public boolean isSecondShiftAvailable() {
        return getSecondDailyWorkShiftModel() != null;
    }

    /**
     * The extra income as the income field shows it: "" for none, "12" or "12.5" otherwise.
     */
    public String getDailyExtraAmount() {
        // Exact zero, including -0.0f, gives an empty string.
        if (extraAmount == 0) {
            return "";
        }
        // The long cast drops any fraction: 12.0f casts to 12, compares equal and prints "12";
        // 12.5f casts to 12, differs and prints "12.5".
        return extraAmount == (long) extraAmount ? String.valueOf((long) extraAmount) : String.valueOf(extraAmount);
    }

    public String getImageWithPath(Context context) {
        // Plain string join; a null imageName yields a path ending in "/null".
        return AppConstants.getImageFileDir(context) + "/" + imageName;
    }

    /**
     * Copies the calendar, the notes, the note alarms and a copy of each shift model. The day's
     * own identity, date, image, extra amount, holiday and tag are left as they are.
     */
    public void copyObject(DailyWork other) {
        calenderId = other.calenderId;
        notes = other.notes;
        isFirstNoteAlarm = other.isFirstNoteAlarm;
        isFirstNoteDayBefore = other.isFirstNoteDayBefore;
        firstNoteAlarmTime = other.firstNoteAlarmTime;
        firstNoteAlarmSound = other.firstNoteAlarmSound;
        isSecondNoteAlarm = other.isSecondNoteAlarm;
        isSecondNoteDayBefore = other.isSecondNoteDayBefore;
        secondNoteAlarmTime = other.secondNoteAlarmTime;
        secondNoteAlarmSound = other.secondNoteAlarmSound;
        // Each entry is a fresh model filled by its own copyObject, so this day and other share
        // neither the list nor its models.
        dailyWorkShiftModels = new ArrayList<>();
        // Read through the getter, so a source whose shifts are not loaded yet is queried first.
        for (DailyWorkShiftModel model : other.getDailyWorkShiftModels()) {
            DailyWorkShiftModel copy = new DailyWorkShiftModel();
            copy.copyObject(model);
            dailyWorkShiftModels.add(copy);
        }
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null.
        if (!(o instanceof DailyWork)) return false;
        DailyWork that = (DailyWork) o;
        // Compares every persisted field, then compares the shift lists element by element with
        // the model's equals; because those lists load on demand, comparing unloaded days can
        // query the database.
        return dwDate == that.dwDate && extraAmount == that.extraAmount
                && isFirstNoteAlarm == that.isFirstNoteAlarm && isFirstNoteDayBefore == that.isFirstNoteDayBefore
                && firstNoteAlarmTime == that.firstNoteAlarmTime && isSecondNoteAlarm == that.isSecondNoteAlarm
                && isSecondNoteDayBefore == that.isSecondNoteDayBefore && secondNoteAlarmTime == that.secondNoteAlarmTime
                && isHoliday == that.isHoliday && Objects.equals(dwId, that.dwId)
                && Objects.equals(calenderId, that.calenderId) && Objects.equals(imageName, that.imageName)
                && Objects.equals(notes, that.notes) && Objects.equals(firstNoteAlarmSound, that.firstNoteAlarmSound)
                && Objects.equals(secondNoteAlarmSound, that.secondNoteAlarmSound)
                && Objects.equals(holidayNote, that.holidayNote) && Objects.equals(tagId1, that.tagId1)
                && getDailyWorkShiftModels().equals(that.getDailyWorkShiftModels());
    }

    @Override
    public int hashCode() {
        // Hashes only dwId and dwDate, both checked by equals, so equal objects hash alike;
        // editing other fields keeps the hash stable.
        return Objects.hash(dwId, dwDate);
    }

    @NonNull
    public String getDwId() {
        return dwId;
    }

    public void setDwId(@NonNull String dwId) {
        this.dwId = dwId;
    }

    public String getCalenderId() {
        return calenderId;
    }

    public void setCalenderId(String calenderId) {
        this.calenderId = calenderId;
    }

    public long getDwDate() {
        return dwDate;
    }

    public void setDwDate(long dwDate) {
        this.dwDate = dwDate;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public float getExtraAmount() {
        return extraAmount;
    }

    public void setExtraAmount(float extraAmount) {
        this.extraAmount = extraAmount;
    }

    public int isFirstNoteAlarm() {
        return isFirstNoteAlarm;
    }

    public void setIsFirstNoteAlarm(int isFirstNoteAlarm) {
        this.isFirstNoteAlarm = isFirstNoteAlarm;
    }

    public int isFirstNoteDayBefore() {
        return isFirstNoteDayBefore;
    }

    public void setIsFirstNoteDayBefore(int isFirstNoteDayBefore) {
        this.isFirstNoteDayBefore = isFirstNoteDayBefore;
    }

    public long getFirstNoteAlarmTime() {
        return firstNoteAlarmTime;
    }

    public void setFirstNoteAlarmTime(long firstNoteAlarmTime) {
        this.firstNoteAlarmTime = firstNoteAlarmTime;
    }

    public String getFirstNoteAlarmSound() {
        return firstNoteAlarmSound;
    }

    public void setFirstNoteAlarmSound(String firstNoteAlarmSound) {
        this.firstNoteAlarmSound = firstNoteAlarmSound;
    }

    public int isSecondNoteAlarm() {
        return isSecondNoteAlarm;
    }

    public void setIsSecondNoteAlarm(int isSecondNoteAlarm) {
        this.isSecondNoteAlarm = isSecondNoteAlarm;
    }

    public int isSecondNoteDayBefore() {
        return isSecondNoteDayBefore;
    }

    public void setIsSecondNoteDayBefore(int isSecondNoteDayBefore) {
        this.isSecondNoteDayBefore = isSecondNoteDayBefore;
    }

    public long getSecondNoteAlarmTime() {
        return secondNoteAlarmTime;
    }

    public void setSecondNoteAlarmTime(long secondNoteAlarmTime) {
        this.secondNoteAlarmTime = secondNoteAlarmTime;
    }

    public String getSecondNoteAlarmSound() {
        return secondNoteAlarmSound;
    }

    public void setSecondNoteAlarmSound(String secondNoteAlarmSound) {
        this.secondNoteAlarmSound = secondNoteAlarmSound;
    }

    public int isHoliday() {
        return isHoliday;
    }

    public void setIsHoliday(int isHoliday) {
        this.isHoliday = isHoliday;
    }

    public String getHolidayNote() {
        return holidayNote;
    }

    public void setHolidayNote(String holidayNote) {
        this.holidayNote = holidayNote;
    }

    public String getTagId1() {
        return tagId1;
    }

    public void setTagId1(String tagId1) {
        this.tagId1 = tagId1;
    }
}
