/*
 * Plain mutable record for one alarm entry: two String identifiers, two long time values and a
 * message, each read and written through an unchecked getter and setter. Fields keep Java defaults
 * until set, so unset strings read as null and unset longs as 0.
 */
package com.ixrevel.myworkshift.dailyAlarm;

public class AlarmModel {

    String dwId;
    String calenderId;
    long dwDate;
    long alarmTime;
    String alarmMsg;

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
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

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }
}
