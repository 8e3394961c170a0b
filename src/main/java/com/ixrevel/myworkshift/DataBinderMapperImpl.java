/*
 * Connects layout resource ids and view tags to the generated binding classes for thirty layouts.
 * getDataBinder turns an R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the inflated root view carries the matching tag string, and constructs the binding
 * class for that layout. getLayoutId runs the other way, from a tag string back to the R.layout
 * id, and convertBrIdToString turns a BR variable id into its name. The three lookup tables must
 * stay consistent, so each layout has the same local id, tag and R.layout id in every one of them.
 */
package com.ixrevel.myworkshift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.myworkshift.databinding.ActivityAddShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityDataBackupBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityHomeBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityProVersionBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityRestoreDriveListBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityRestoreListBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivitySettingsBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityViewImageBindingImpl;
import com.ixrevel.myworkshift.databinding.ActivityViewShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.AlarmPermissionDialogBindingImpl;
import com.ixrevel.myworkshift.databinding.AlertDialogRestoreDataBindingImpl;
import com.ixrevel.myworkshift.databinding.AlertDialogTwoButtonBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogAlarmsBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogCalendarBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogCalendarRenameBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogDailyWorkBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogDeleteBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogEditModeBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogHolidayBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogShareBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.DialogTimeIncomesBindingImpl;
import com.ixrevel.myworkshift.databinding.FragmentMonthViewBindingImpl;
import com.ixrevel.myworkshift.databinding.FragmentYearViewBindingImpl;
import com.ixrevel.myworkshift.databinding.ItemCalendarBindingImpl;
import com.ixrevel.myworkshift.databinding.ItemDialogShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.ItemPaintShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.ItemShiftBindingImpl;
import com.ixrevel.myworkshift.databinding.ItemStatisticsBindingImpl;
import com.ixrevel.myworkshift.databinding.ViewYearScreenshotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that holds no instance state, so every instance
 * behaves the same and all lookups go through static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 30 with no gaps. Each must be above zero because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYADDSHIFT = 1;

  private static final int LAYOUT_ACTIVITYDATABACKUP = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYPROVERSION = 4;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 5;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 8;

  private static final int LAYOUT_ACTIVITYVIEWSHIFT = 9;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 10;

  private static final int LAYOUT_ALERTDIALOGRESTOREDATA = 11;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 12;

  private static final int LAYOUT_DIALOGALARMS = 13;

  private static final int LAYOUT_DIALOGCALENDAR = 14;

  private static final int LAYOUT_DIALOGCALENDARRENAME = 15;

  private static final int LAYOUT_DIALOGDAILYWORK = 16;

  private static final int LAYOUT_DIALOGDELETE = 17;

  private static final int LAYOUT_DIALOGEDITMODE = 18;

  private static final int LAYOUT_DIALOGHOLIDAY = 19;

  private static final int LAYOUT_DIALOGSHARE = 20;

  private static final int LAYOUT_DIALOGSHIFT = 21;

  private static final int LAYOUT_DIALOGTIMEINCOMES = 22;

  private static final int LAYOUT_FRAGMENTMONTHVIEW = 23;

  private static final int LAYOUT_FRAGMENTYEARVIEW = 24;

  private static final int LAYOUT_ITEMCALENDAR = 25;

  private static final int LAYOUT_ITEMDIALOGSHIFT = 26;

  private static final int LAYOUT_ITEMPAINTSHIFT = 27;

  private static final int LAYOUT_ITEMSHIFT = 28;

  private static final int LAYOUT_ITEMSTATISTICS = 29;

  /**
   * Highest local id; it equals the entry count, which is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWYEARSCREENSHOT = 30;

  /**
   * Maps an R.layout resource id to one of the local ids above, so the switch in getDataBinder
   * works over the dense constants 1 to 30 rather than over resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; each
    // R.layout id appears once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shift, LAYOUT_ACTIVITYADDSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_backup, LAYOUT_ACTIVITYDATABACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_shift, LAYOUT_ACTIVITYVIEWSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore_data, LAYOUT_ALERTDIALOGRESTOREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarms, LAYOUT_DIALOGALARMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_rename, LAYOUT_DIALOGCALENDARRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_work, LAYOUT_DIALOGDAILYWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_mode, LAYOUT_DIALOGEDITMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_holiday, LAYOUT_DIALOGHOLIDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shift, LAYOUT_DIALOGSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_incomes, LAYOUT_DIALOGTIMEINCOMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_view, LAYOUT_FRAGMENTMONTHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_view, LAYOUT_FRAGMENTYEARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_shift, LAYOUT_ITEMDIALOGSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_shift, LAYOUT_ITEMPAINTSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift, LAYOUT_ITEMSHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics, LAYOUT_ITEMSTATISTICS);
        // A new layout needs an entry here, a case in getDataBinder whose tag string has the form
        // layout/<name>_0, and a matching key in InnerLayoutIdLookup. If any of these is missing,
        // that layout's binding either fails or comes back null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_year_screenshot, LAYOUT_VIEWYEARSCREENSHOT);
  }

  /**
   * Creates the binding for a single-root layout from the inflated root view and its R.layout id.
   * The result is null for ids outside this table and a new binding object when the root view's
   * tag matches the expected string. When the tag is absent or different, the method throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.dialog_share gives 20 (LAYOUT_DIALOGSHARE); an id never put into the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here; skipping the tag read lets the method return
    // null for it without requiring a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag fails here for every one of them
      // before the switch chooses a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 30 has a case, and each case either returns or throws, so control
      // leaves the switch only through those exits. Tracing dialog_share: local id 20 selects
      // LAYOUT_DIALOGSHARE, the tag must equal "layout/dialog_share_0", and a
      // DialogShareBindingImpl is built over the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSHIFT: {
          // Calling equals on the literal compares the tag as an Object. A tag of another type, or
          // a String with a different suffix, fails the test and falls through to the throw.
          if ("layout/activity_add_shift_0".equals(tag)) {
            return new ActivityAddShiftBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatched tag can be compared
          // with the expected one.
          throw new IllegalArgumentException("The tag for activity_add_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABACKUP: {
          if ("layout/activity_data_backup_0".equals(tag)) {
            return new ActivityDataBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSHIFT: {
          if ("layout/activity_view_shift_0".equals(tag)) {
            return new ActivityViewShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTOREDATA: {
          if ("layout/alert_dialog_restore_data_0".equals(tag)) {
            return new AlertDialogRestoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMS: {
          if ("layout/dialog_alarms_0".equals(tag)) {
            return new DialogAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARRENAME: {
          if ("layout/dialog_calendar_rename_0".equals(tag)) {
            return new DialogCalendarRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYWORK: {
          if ("layout/dialog_daily_work_0".equals(tag)) {
            return new DialogDailyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_work is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMODE: {
          if ("layout/dialog_edit_mode_0".equals(tag)) {
            return new DialogEditModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOLIDAY: {
          if ("layout/dialog_holiday_0".equals(tag)) {
            return new DialogHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHIFT: {
          if ("layout/dialog_shift_0".equals(tag)) {
            return new DialogShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEINCOMES: {
          if ("layout/dialog_time_incomes_0".equals(tag)) {
            return new DialogTimeIncomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_incomes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHVIEW: {
          if ("layout/fragment_month_view_0".equals(tag)) {
            return new FragmentMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARVIEW: {
          if ("layout/fragment_year_view_0".equals(tag)) {
            return new FragmentYearViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSHIFT: {
          if ("layout/item_dialog_shift_0".equals(tag)) {
            return new ItemDialogShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAINTSHIFT: {
          if ("layout/item_paint_shift_0".equals(tag)) {
            return new ItemPaintShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paint_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFT: {
          if ("layout/item_shift_0".equals(tag)) {
            return new ItemShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTICS: {
          if ("layout/item_statistics_0".equals(tag)) {
            return new ItemStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
        }
        // Final case; its tag and local id follow the same pattern as every earlier case.
        case  LAYOUT_VIEWYEARSCREENSHOT: {
          if ("layout/view_year_screenshot_0".equals(tag)) {
            return new ViewYearScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_year_screenshot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, which means layoutId is not one of the thirty
    // resource ids registered above.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for a null or empty
   * array and for unregistered layout ids. For a registered id it throws when the first view has
   * no tag and otherwise returns null, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so an empty array cannot raise
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; unregistered ids skip the tag check and end
    // in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag such as "layout/item_shift_0" it
   * returns R.layout.item_shift. A null tag, or a tag that is not a key, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Holding the result as an Integer lets a missing key show up as null, which becomes 0 instead
    // of causing an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name, for example 4 into "model" and 7 into "workShift1". An
   * id outside 0 to 8 is not a key, so SparseArray.get returns null, and that null is returned to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, naming the mapper from the androidx base adapters
   * library as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper's simple name is the same as this
    // class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from BR id to name. As a nested static class it is initialized on first
   * use of sKeys, so the table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys and names mirror the constants in BR one for one. A variable added to BR needs an
      // entry here with the same number, or its name lookup returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "context");
      sKeys.put(3, "daily");
      sKeys.put(4, "model");
      sKeys.put(5, "shift1");
      sKeys.put(6, "shift2");
      sKeys.put(7, "workShift1");
      sKeys.put(8, "workShift2");
    }
  }

  /**
   * Holder for the table from tag to R.layout id used by getLayoutId; like InnerBrLookup, it is
   * built only when first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Uses a HashMap because the keys are tag strings; InnerBrLookup can use a SparseArray because
     * its keys are ints.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the exact tag string that getDataBinder compares against for the same layout,
      // so the two lookups agree on which tag belongs to which layout.
      sKeys.put("layout/activity_add_shift_0", R.layout.activity_add_shift);
      sKeys.put("layout/activity_data_backup_0", R.layout.activity_data_backup);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_view_image_0", R.layout.activity_view_image);
      sKeys.put("layout/activity_view_shift_0", R.layout.activity_view_shift);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      sKeys.put("layout/alert_dialog_restore_data_0", R.layout.alert_dialog_restore_data);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/dialog_alarms_0", R.layout.dialog_alarms);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_rename_0", R.layout.dialog_calendar_rename);
      sKeys.put("layout/dialog_daily_work_0", R.layout.dialog_daily_work);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_edit_mode_0", R.layout.dialog_edit_mode);
      sKeys.put("layout/dialog_holiday_0", R.layout.dialog_holiday);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_shift_0", R.layout.dialog_shift);
      sKeys.put("layout/dialog_time_incomes_0", R.layout.dialog_time_incomes);
      sKeys.put("layout/fragment_month_view_0", R.layout.fragment_month_view);
      sKeys.put("layout/fragment_year_view_0", R.layout.fragment_year_view);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_dialog_shift_0", R.layout.item_dialog_shift);
      sKeys.put("layout/item_paint_shift_0", R.layout.item_paint_shift);
      sKeys.put("layout/item_shift_0", R.layout.item_shift);
      sKeys.put("layout/item_statistics_0", R.layout.item_statistics);
      sKeys.put("layout/view_year_screenshot_0", R.layout.view_year_screenshot);
    }
  }
}
