/*
 * Static getters and setters, each reading or writing one key. Both pref overloads open the file
 * by the same name, so calls that take a Context and calls that use MyApp's context see the same
 * values. Every getter supplies a default for a key that was never written. Every setter saves
 * with apply, which updates the in-memory values at once and writes to disk in the background
 * without reporting failure. The ad model is the only composite value and is stored as JSON
 * through Gson.
 */
package com.ixrevel.myworkshift.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrevel.myworkshift.MyApp;

/**
 * The app's settings and flags, kept in one SharedPreferences file. The Context comes from
 * MyApp, except for the calls that take one.
 */
public class AppPref {
    /**
     * Renaming this file, or any key literal below, makes the getters return their defaults again,
     * because values under the old names are no longer read.
     */
    private static final String PREF_NAME = "MyWorkShiftPref";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences pref() {
        return pref(MyApp.getContext());
    }

    public static boolean getIsAdfree() {
        return pref().getBoolean("isAdfree", false);
    }

    public static void setIsAdfree(boolean isAdfree) {
        pref().edit().putBoolean("isAdfree", isAdfree).apply();
    }

    public static boolean IsTermsAccept(Context context) {
        return pref(context).getBoolean("IsTermsAccept", false);
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        pref(context).edit().putBoolean("IsTermsAccept", isTermsAccept).apply();
    }

    public static boolean isDefault() {
        return pref().getBoolean("isDefault", false);
    }

    public static void setIsDefault(boolean isDefault) {
        pref().edit().putBoolean("isDefault", isDefault).apply();
    }

    public static boolean isDbVersionAdded() {
        return pref().getBoolean("isDbVersionAdded", false);
    }

    public static void setIsDbversionAdded(boolean isDbVersionAdded) {
        pref().edit().putBoolean("isDbVersionAdded", isDbVersionAdded).apply();
    }

    /**
     * 0 = Monday ... 6 = Sunday, see AppConstants.weekDay.
     */
    public static int getFirstDayOfWeek() {
        return pref().getInt("firstDayOfWeek", 0);
    }

    public static void setFirstDayOfWeek(int firstDayOfWeek) {
        pref().edit().putInt("firstDayOfWeek", firstDayOfWeek).apply();
    }

    public static int getSelectedFormat() {
        return pref().getInt("selectedFormat", 0);
    }

    public static void setSelectedFormat(int selectedFormat) {
        pref().edit().putInt("selectedFormat", selectedFormat).apply();
    }

    public static String getDateFormat() {
        return pref().getString("dateFormat", "dd/MM/yyyy");
    }

    public static void setDateFormat(String dateFormat) {
        pref().edit().putString("dateFormat", dateFormat).apply();
    }

    public static String getCoinSymbol() {
        return pref().getString("coinSymbol", "");
    }

    public static void setCoinSymbol(String coinSymbol) {
        pref().edit().putString("coinSymbol", coinSymbol).apply();
    }

    public static boolean isDailyNotification() {
        return pref().getBoolean("dailyNotification", false);
    }

    public static void setDailyNotification(boolean dailyNotification) {
        pref().edit().putBoolean("dailyNotification", dailyNotification).apply();
    }

    /**
     * "HH:mm".
     */
    public static String getNotificationTime() {
        return pref().getString("notificationTime", "07:00");
    }

    public static void setNotificationTime(String notificationTime) {
        pref().edit().putString("notificationTime", notificationTime).apply();
    }

    public static int getSpinnerPos(Context context) {
        return pref(context).getInt("spinnerPos", 0);
    }

    public static void setSpinnerPos(Context context, int spinnerPos) {
        pref(context).edit().putInt("spinnerPos", spinnerPos).apply();
    }

    /**
     * Null until a model has been stored.
     */
    public static adModel getAdModel() {
        // Parses the JSON again on each call, so every call returns a separate instance. Gson
        // skips JSON keys that have no matching field and leaves fields missing from the JSON at
        // their defaults.
        String json = pref().getString("adModel", null);
        return json == null ? null : new Gson().fromJson(json, adModel.class);
    }

    public static void setAdModel(adModel model) {
        // Serialises the whole object with Gson, replacing any JSON stored earlier.
        pref().edit().putString("adModel", new Gson().toJson(model)).apply();
    }

    public static boolean IsRateUs() {
        return pref().getBoolean("RateUs", false);
    }

    public static void setRateUs(boolean rateUs) {
        pref().edit().putBoolean("RateUs", rateUs).apply();
    }

    public static boolean ShowRateUs() {
        return pref().getBoolean("ShowRateUs", false);
    }

    public static void setShowRateUs(boolean showRateUs) {
        pref().edit().putBoolean("ShowRateUs", showRateUs).apply();
    }

    /**
     * The three rating flags are separate keys, each false by default. Setting one leaves the
     * other two unchanged.
     */
    public static boolean isNeverShowRatting() {
        return pref().getBoolean("NeverShowRatting", false);
    }

    public static void setNeverShowRatting(boolean neverShowRatting) {
        pref().edit().putBoolean("NeverShowRatting", neverShowRatting).apply();
    }
}
