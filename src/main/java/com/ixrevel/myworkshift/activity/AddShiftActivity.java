/*
 * Lets the user create or edit one shift: name, abbreviation, colours, text size, start and end
 * times with an optional second split period, rest minutes, two alarms and pay rates, then saves
 * or deletes it through DBHelper's DAOs. onCreate sets up insets and the toolbar, then init loads
 * any shift passed in the intent and fills the form before onClick and setData attach listeners,
 * so filling the form does not fire them. Times live in four Calendar fields that the picker
 * callbacks keep on real dates through the change helpers, and calculateShiftTime turns them, less
 * the rest minutes, into the hour and minute fields after each time edit. Saving or deleting sets
 * isChanged and leaves through the back callback, which hands the flags and the shift back to the
 * caller.
 */
package com.ixrevel.myworkshift.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ActivityAddShiftBinding;
import com.ixrevel.myworkshift.databinding.DialogDeleteBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;
import com.ixrevel.myworkshift.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Reads two intent extras, "shift" (a ShiftMast) and "isUpdate". Without isUpdate set to true the
 * form is treated as a new shift even when a shift is passed: saveData gives it a fresh UUID and
 * the next order number and inserts it.
 */
public class AddShiftActivity extends AppCompatActivity {

    /**
     * Binding for the whole screen; every view access goes through it, so it must be set in
     * onCreate before any other method runs.
     */
    ActivityAddShiftBinding newShiftBinding;
    List<String> bgColorList, textColorList;
    LinearLayoutManager bgLayoutManager, textLayoutManager;
    /**
     * Colours are kept as "#..." strings because they are stored on the shift in that form and go
     * back through Color.parseColor whenever a view or picker needs them. These defaults apply to
     * new shifts and to edited shifts whose stored colour is null.
     */
    String bgColor = "#97d0ff", txtColor = "#000000";
    List<String> textSize;
    /**
     * Text size is held as a string so it matches the spinner entries ("8" to "32") and the stored
     * value; it is parsed to a float only when applied to the preview.
     */
    String txtSize = "12";
    ArrayAdapter<String> textSizeAdapter;
    /**
     * Shared scratch calendar used by every time picker; each picker resets it to the current
     * moment before use, so a picked time always lands on today's date.
     */
    Calendar calendar;
    int mHour, mMinute;
    /**
     * When isClickSwitch is true, the next tap on the switch turns split on. calculateShiftTime and
     * saveData read splitShift together with the switch row's visibility.
     */
    boolean isChanged = false, isUpdate = false, isDelete = false, splitShift = false, isClickSwitch = true;
    /**
     * The shift being edited or built. It starts empty and is replaced by the intent's shift when
     * one is passed; saveData writes all form values into it and it is returned to the caller on
     * exit.
     */
    ShiftMast shiftMast;
    DBHelper dbHelper;
    /**
     * Real date-and-time values, not just clock times, so differences between them give durations.
     * endTime and endSplitTime are moved a day past their start when the clock time falls earlier,
     * which is how an overnight period such as 22:00 to 06:00 yields eight hours.
     */
    Calendar startTime, endTime, startSplitTime, endSplitTime;
    /**
     * Alarm times, either parsed from the alarm labels in init or taken from the picker calendar.
     * saveData stores only the one whose checkbox is ticked.
     */
    Date firstAlarm, secondAlarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, so the inset listeners below must supply the
        // spacing themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        newShiftBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_shift);

        // Only left and right are padded here; top and bottom are taken up by the two spacer views
        // so that the toolbar and the bottom of the form sit clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(newShiftBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply only the horizontal system bar insets as padding
            v.setPadding(systemBars.left, 0, systemBars.right, 0);
            return insets;
        });

        // The spacer grows to the status bar height. For example a 24dp status bar gives a 24dp
        // spacer above the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(newShiftBinding.statusBarSpacer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = systemBars.top;
            v.setLayoutParams(params);
            return insets;
        });

        // The larger of the navigation bar and the keyboard inset is used, so with the keyboard
        // open the spacer grows to the keyboard's height and the lower fields stay reachable.
        ViewCompat.setOnApplyWindowInsetsListener(newShiftBinding.navigationBarSpacer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, ime.bottom);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = bottomInset;
            v.setLayoutParams(params);
            return insets;
        });

        // Setting a listener replaces the scroll view's own inset handling; returning the insets
        // unchanged means it applies no padding of its own, leaving that to the spacers.
        ViewCompat.setOnApplyWindowInsetsListener(newShiftBinding.scrollView, (v, insets) -> {
            return insets;
        });

        // Loads the banner into the frame, with the shimmer view shown while it loads, before the
        // form is built.
        AdConstants.loadBanner(this, newShiftBinding.frmMainBannerView, newShiftBinding.frmShimmer, newShiftBinding.bannerView);
        // Order matters: init must fill fields and create the time calendars before onClick and
        // setData attach listeners, so that filling the form does not trigger those listeners or a
        // recalculation against missing calendars.
        setUpToolbar();
        init();
        onClick();
        setData();

        // The single exit path. saveData and the delete dialog both set isChanged and then call
        // onBackPressed, so their result is delivered from here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // When something was saved or deleted, the back ad is shown first and the result
                // is set only in its callback, carrying isChanged, isUpdate, isDelete and the
                // updated shift under AppConstants.NEW_SHIFT. With no change the activity closes
                // without setting a result.
                if (isChanged) {
                    HomeActivity.BackPressedAd(AddShiftActivity.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            Intent intent = new Intent();
                            intent.putExtra("isChanged", isChanged);
                            intent.putExtra("isUpdate", isUpdate);
                            intent.putExtra("isDelete", isDelete);
                            intent.putExtra("shiftMast", shiftMast);
                            setResult(AppConstants.NEW_SHIFT, intent);
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        });


    }

    /**
     * The toolbar title is hidden, and the calendar icon acts as the back button, routing through
     * the same back callback as the system back gesture.
     */
    private void setUpToolbar() {
        setSupportActionBar((newShiftBinding.toolBar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        newShiftBinding.ivCalendar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
    }

    /**
     * Builds the form. Intent values are read first because every later step depends on isUpdate
     * and on the times in shiftMast.
     */
    private void init() {
        bgColorList = new ArrayList<>();
        textColorList = new ArrayList<>();
        textSize = new ArrayList<>();
        calendar = Calendar.getInstance();
        shiftMast = new ShiftMast();
        dbHelper = DBHelper.getInstance(this);
        // Both extras are optional; with no extras the form starts from a new, empty ShiftMast.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("shift") != null)
                shiftMast = (ShiftMast) getIntent().getExtras().get("shift");
            if (getIntent().getExtras().get("isUpdate") != null)
                isUpdate = getIntent().getExtras().getBoolean("isUpdate");
        }

        // The currency symbol is shared app-wide through AppPref, not kept per shift. It is put
        // into the field before the watcher below is attached, so this initial fill does not write
        // it back.
        if (AppPref.getCoinSymbol() != null) {
            newShiftBinding.etSymbol.setText(AppPref.getCoinSymbol());
            newShiftBinding.txtPerHour.setText(String.format(getResources().getString(R.string.per_hour), AppPref.getCoinSymbol()));
            newShiftBinding.txtExtraHour.setText(String.format(getResources().getString(R.string.per_extra_hour), AppPref.getCoinSymbol()));
        }

        // Each keystroke in the symbol field saves the symbol and rebuilds the "per hour" and "per
        // extra hour" labels with it, for example "$" gives labels built from R.string.per_hour
        // with "$" inserted.
        newShiftBinding.etSymbol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppPref.setCoinSymbol(s.toString());
                if (AppPref.getCoinSymbol() != null) {
                    newShiftBinding.txtPerHour.setText(String.format(getResources().getString(R.string.per_hour), AppPref.getCoinSymbol()));
                    newShiftBinding.txtExtraHour.setText(String.format(getResources().getString(R.string.per_extra_hour), AppPref.getCoinSymbol()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets mHour and mMinute to now; each picker later resets them the same way before
        // opening.
        calendar.setTimeInMillis(System.currentTimeMillis());
        mMinute = calendar.get(Calendar.MINUTE);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);

        // In edit mode each stored value is copied into its view. Zero times, zero rest and zero
        // amounts are treated as "not set" and leave the field at its layout default.
        if (isUpdate) {
            newShiftBinding.etShiftName.setText(shiftMast.getShiftName());
            newShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
            newShiftBinding.etShiftAbbrev.setText(shiftMast.getShiftAbbreviation());
            if (shiftMast.getBgColor() != null) {
                bgColor = shiftMast.getBgColor();
            }
            if (shiftMast.getTextColor() != null) {
                txtColor = shiftMast.getTextColor();
            }
            if (shiftMast.getTextSize() != null) {
                txtSize = shiftMast.getTextSize();
            }
            // Applies the stored or default size to the abbreviation preview; the spinner is set
            // to the same value further down.
            newShiftBinding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            if (shiftMast.getStartTime() != 0L) {
                newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));
            }

            if (shiftMast.getEndTime() != 0L) {
                newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));
            }
            if (shiftMast.getSplitStartTime() != 0L) {
                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));
            }

            if (shiftMast.getSplitEndTime() != 0L) {
                newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));
            }
            // A stored split flag of 1 shows the split row and the switch's on image; anything
            // else hides it.
            if (shiftMast.isSplitShift() == 1) {
                splitShift = true;
                newShiftBinding.llSplitTime.setVisibility(View.VISIBLE);
                newShiftBinding.imgSwitch.setImageResource(R.drawable.switch_on);
            } else {
                splitShift = false;
                newShiftBinding.llSplitTime.setVisibility(View.GONE);
                newShiftBinding.imgSwitch.setImageResource(R.drawable.switch_off);
            }
            // Puts the switch toggle in step with the loaded state, so the next tap turns split
            // off for a split shift and on for a plain one.
            isClickSwitch = !splitShift;
            if (shiftMast.getRestTime() != 0) {
                newShiftBinding.etRestTime.setText(String.valueOf(shiftMast.getRestTime()));
            }

            // Checkbox state and row visibility are set together here because the checkbox
            // listeners are attached later in onClick and would not run now.
            if (shiftMast.isFirstAlarm() == 1) {
                newShiftBinding.cbFirstAlarm.setChecked(true);
                newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.cbFirstAlarm.setChecked(false);
                newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
            }

            if (shiftMast.getFirstAlarmTime() != 0L) {
                newShiftBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getFirstAlarmTime()));
            }

            if (shiftMast.isFirstDayBefore() == 1) {
                newShiftBinding.cbFirstBefore.setChecked(true);
            } else {
                newShiftBinding.cbFirstBefore.setChecked(false);
            }

            if (shiftMast.isSecondAlarm() == 1) {
                newShiftBinding.cbSecondAlarm.setChecked(true);
                newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.cbSecondAlarm.setChecked(false);
                newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
            }
            if (shiftMast.getSecondAlarmTime() != 0L) {
                newShiftBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSecondAlarmTime()));
            }
            if (shiftMast.isSecondDayBefore() == 1) {
                newShiftBinding.cbSecondBefore.setChecked(true);
            } else {
                newShiftBinding.cbSecondBefore.setChecked(false);
            }

            // Amounts of exactly 0.0 are shown as empty fields rather than "0.0".
            if (shiftMast.getAmountHour() != 0.0f) {
                newShiftBinding.etPerHour.setText(String.valueOf(shiftMast.getAmountHour()));
            }
            if (shiftMast.getAmountExtraHour() != 0.0f) {
                newShiftBinding.etExtraHour.setText(String.valueOf(shiftMast.getAmountExtraHour()));
            }
        }

        // Rebuilds the stored times as calendars moved onto today's date, keeping the gap between
        // start and end. Any failure in this block is printed and skips the remaining steps,
        // including calculateShiftTime.
        try {
            // dayDiff is the number of whole days from the stored start's date to today; adding it
            // to both start and end shifts the pair together. For example a shift stored three
            // days ago from 22:00 to 06:00 next morning becomes today 22:00 to tomorrow 06:00.
            int dayDiff = getDayDiff(shiftMast.getStartTime());

            startTime = Calendar.getInstance();
            startTime.setTimeInMillis(shiftMast.getStartTime());
            startTime.add(Calendar.DAY_OF_MONTH, dayDiff);

            endTime = Calendar.getInstance();
            endTime.setTimeInMillis(shiftMast.getEndTime());
            endTime.add(Calendar.DAY_OF_MONTH, dayDiff);
            Log.d("ShiftLog", "DayDiff: " + dayDiff);

            // The split pair is shifted by its own day count, taken from the split start, so a
            // split stored on a different date than the main times still lands on today.
            int splitDayDiff = getDayDiff(shiftMast.getSplitStartTime());
            Log.d("ShiftLog", "SplitDayDiff: " + splitDayDiff);
            startSplitTime = Calendar.getInstance();
            startSplitTime.setTimeInMillis(shiftMast.getSplitStartTime());
            startSplitTime.add(Calendar.DAY_OF_MONTH, splitDayDiff);

            endSplitTime = Calendar.getInstance();
            endSplitTime.setTimeInMillis(shiftMast.getSplitEndTime());
            endSplitTime.add(Calendar.DAY_OF_MONTH, splitDayDiff);

            if (shiftMast.getStartTime() != 0L) {
                newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getStartTime()));
            }

            if (shiftMast.getEndTime() != 0L) {
                newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getEndTime()));
            }

            if (shiftMast.getSplitStartTime() != 0L) {
                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitStartTime()));
            }

            if (shiftMast.getSplitEndTime() != 0L) {
                newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(shiftMast.getSplitEndTime()));
            }

            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMinute = startTime.get(Calendar.MINUTE);
            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
            int endMinute = endTime.get(Calendar.MINUTE);

            // A start clock after the end clock means the main period crosses midnight; in that
            // case the split switch and its row are hidden, since split is offered only for a
            // shift that ends the same day.
            if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
                newShiftBinding.swSplitShift.setVisibility(View.GONE);
                newShiftBinding.llSplitTime.setVisibility(View.GONE);
            } else {
                newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
            }

            // The alarm labels are parsed back into dates here. This runs before
            // calculateShiftTime, so a label the format cannot parse throws and leaves the hour
            // and minute fields unfilled.
            firstAlarm = AppConstants.simpleTimeFormat.parse(newShiftBinding.txtFirstAlarmTime.getText().toString());
            secondAlarm = AppConstants.simpleTimeFormat.parse(newShiftBinding.txtSecondAlarmTime.getText().toString());

            // Fills the hour and minute fields from the rebuilt calendars.
            calculateShiftTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Offers sizes 8 through 32, 25 entries, as strings that match the stored text size.
        for (int i = 8; i < 33; i++) {
            textSize.add(String.valueOf(i));
        }

        textSizeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, textSize);
        textSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        newShiftBinding.spinnerTextSize.setAdapter(textSizeAdapter);
        // Selects the entry equal to the current size, so an edited shift opens showing its saved
        // size.
        newShiftBinding.spinnerTextSize.setSelection(textSizeAdapter.getPosition(txtSize));

        // Both the swatch and the preview card take the background colour, and both the label and
        // the preview text take the text colour, so the preview matches what will be saved.
        newShiftBinding.ivBGColor.setCardBackgroundColor(Color.parseColor(bgColor));
        newShiftBinding.ivBackground.setCardBackgroundColor(Color.parseColor(bgColor));
        newShiftBinding.txtAbbrev.setTextColor(Color.parseColor(txtColor));
        newShiftBinding.txtTextColor.setTextColor(Color.parseColor(txtColor));

        // Opens a colour wheel seeded with the current background colour. Only the OK button
        // changes anything; the change and select listeners are left empty, so moving around the
        // wheel has no effect.
        newShiftBinding.rlBackGround.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int initialColor = Color.parseColor(bgColor);
                        ColorPickerDialogBuilder
                                .with(AddShiftActivity.this)
                                .initialColor(initialColor)
                                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                                .density(12)
                                .setOnColorChangedListener(new OnColorChangedListener() {
                                    @Override
                                    public void onColorChanged(int selectedColor) {
                                    }
                                })
                                .setOnColorSelectedListener(new OnColorSelectedListener() {
                                    @Override
                                    public void onColorSelected(int selectedColor) {

                                    }
                                })
                                .setPositiveButton("Ok", new ColorPickerClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {

                                        // The picked ARGB int becomes a hex string. An opaque
                                        // colour such as 0xFFFF0000 gives "#ffff0000", which
                                        // parseColor accepts; a colour whose hex form is not six
                                        // or eight digits fails the parse and shows the toast with
                                        // bgColor unchanged.
                                        String hexColor = "#" + Integer.toHexString(lastSelectedColor);
                                        try {
                                            // Try to parse the color to check if it's valid
                                            Color.parseColor(hexColor);

                                            // Color is valid, you can use it
                                            bgColor = hexColor;
                                            newShiftBinding.ivBGColor.setCardBackgroundColor(lastSelectedColor);
                                            newShiftBinding.ivBackground.setCardBackgroundColor(lastSelectedColor);
                                        } catch (Exception e) {
                                            // Handle the invalid color case
                                            Toast.makeText(AddShiftActivity.this, "Not valid color.\nPlease, select another color.", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                })
                                .build()
                                .show();
                    }
                });

        // Same flow as the background picker, but for the text colour of the abbreviation preview
        // and its label.
        newShiftBinding.rlText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int initialColor = Color.parseColor(txtColor);
                        ColorPickerDialogBuilder
                                .with(AddShiftActivity.this)
                                .initialColor(initialColor)
                                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                                .density(12)
                                .setOnColorChangedListener(new OnColorChangedListener() {
                                    @Override
                                    public void onColorChanged(int selectedColor) {
                                    }
                                })
                                .setOnColorSelectedListener(new OnColorSelectedListener() {
                                    @Override
                                    public void onColorSelected(int selectedColor) {

                                    }
                                })
                                .setPositiveButton("Ok", new ColorPickerClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
                                        String hexColor = "#" + Integer.toHexString(lastSelectedColor);
                                        try {
                                            // Try to parse the color to check if it's valid
                                            Color.parseColor(hexColor);
                                            // Color is valid, you can use it
                                            txtColor = hexColor;
                                            newShiftBinding.txtAbbrev.setTextColor(lastSelectedColor);
                                            newShiftBinding.txtTextColor.setTextColor(lastSelectedColor);
                                        } catch (Exception e) {
                                            // Handle the invalid color case
                                            Toast.makeText(AddShiftActivity.this, "Not valid color.\nPlease, select another color.", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                })
                                .build()
                                .show();

                    }
                });

    }

    /**
     * Returns how many whole days lie between the date of the given time and today, both taken at
     * local midnight. A time yesterday gives 1, today gives 0, a future date gives a negative
     * count, and 0 millis counts from the epoch date.
     */
    private int getDayDiff(long calMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calMilliseconds);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // Difference in milliseconds between the two midnights, divided down to days; integer
        // division drops any leftover hour.
        long diffMilliseconds = today.getTimeInMillis() - calendar.getTimeInMillis();

        return (int) (diffMilliseconds / 1000 / 60 / 60 / 24);
    }

    /**
     * Attaches the text watchers that keep the abbreviation preview and the hour fields in step
     * with what the user types.
     */
    private void setData() {

        // While the abbreviation field is empty the preview mirrors the shift name, so a shift
        // named "Night" with no abbreviation is saved with "Night" as its abbreviation.
        newShiftBinding.etShiftName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Once an abbreviation is typed it wins over the name. Clearing the abbreviation
                // leaves the preview empty until the name is edited again, because only the name
                // watcher falls back to the name.
                if (newShiftBinding.etShiftAbbrev.getText().toString().trim().isEmpty()) {
                    newShiftBinding.txtAbbrev.setText(s);
                } else {
                    newShiftBinding.txtAbbrev.setText(newShiftBinding.etShiftAbbrev.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The preview text is what saveData stores as the abbreviation, so this watcher and the
        // one above decide the saved value.
        newShiftBinding.etShiftAbbrev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newShiftBinding.txtAbbrev.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any edit of the rest minutes recomputes the hour and minute fields with the new
        // deduction.
        newShiftBinding.etRestTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateShiftTime();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newShiftBinding.etHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Attaches all click, check and picker listeners. They read and write the shared time
     * calendars and flags, so this must run after init has created them.
     */
    private void onClick() {

        // The Visual and Schedule labels act as two tabs; each shows its own section and underline
        // and hides the other's.
        newShiftBinding.txtVisual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newShiftBinding.llVisual.setVisibility(View.VISIBLE);
                newShiftBinding.llSchedule.setVisibility(View.GONE);

                newShiftBinding.viewVisual.setVisibility(View.VISIBLE);
                newShiftBinding.viewSchedule.setVisibility(View.GONE);

            }
        });

        newShiftBinding.txtSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newShiftBinding.llSchedule.setVisibility(View.VISIBLE);
                newShiftBinding.llVisual.setVisibility(View.GONE);

                newShiftBinding.viewVisual.setVisibility(View.GONE);
                newShiftBinding.viewSchedule.setVisibility(View.VISIBLE);

            }
        });

        // The switch is a plain view with an image, not a real switch, so isClickSwitch tracks its
        // state. Turning it on also pulls the split start up to the main end if needed, and every
        // tap recalculates the total.
        newShiftBinding.swSplitShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickSwitch) {
                    isClickSwitch = false;
                    newShiftBinding.llSplitTime.setVisibility(View.VISIBLE);
                    newShiftBinding.imgSwitch.setImageResource(R.drawable.switch_on);
                    changeSplitStartTimeOnEndTimeChanged();
                } else {
                    isClickSwitch = true;
                    splitShift = true;
                    newShiftBinding.llSplitTime.setVisibility(View.GONE);
                    newShiftBinding.imgSwitch.setImageResource(R.drawable.switch_off);
                }
                // Whichever branch ran, splitShift ends as the inverse of isClickSwitch: true after
                // switching on, false after switching off.
                splitShift = !isClickSwitch;
                calculateShiftTime();
            }
        });

        // Tapping the row flips the checkbox and sets the alarm time row's visibility; the
        // checkbox listener below does the same, so either path leaves them matching.
        newShiftBinding.rlFirstAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newShiftBinding.cbFirstAlarm.setChecked(!newShiftBinding.cbFirstAlarm.isChecked());
                if (newShiftBinding.cbFirstAlarm.isChecked()) {
                    newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.llFirstBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newShiftBinding.cbFirstBefore.setChecked(!newShiftBinding.cbFirstBefore.isChecked());
            }
        });

        // Keeps the first alarm time row visible only while its checkbox is ticked, whether the
        // change came from the row or from the checkbox itself.
        newShiftBinding.cbFirstAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newShiftBinding.llFirstAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llFirstAlarm.setVisibility(View.GONE);
                }
            }
        });

        // Second alarm works the same way as the first: the row toggles the checkbox and both
        // paths set the time row's visibility.
        newShiftBinding.rlSecondAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newShiftBinding.cbSecondAlarm.setChecked(!newShiftBinding.cbSecondAlarm.isChecked());
                if (newShiftBinding.cbSecondAlarm.isChecked()) {
                    newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.cbSecondAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newShiftBinding.llSecondAlarm.setVisibility(View.VISIBLE);
                } else {
                    newShiftBinding.llSecondAlarm.setVisibility(View.GONE);
                }
            }
        });

        newShiftBinding.llSecondBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newShiftBinding.cbSecondBefore.setChecked(!newShiftBinding.cbSecondBefore.isChecked());
            }
        });

        // Every time picker opens at the current time rather than the shift's saved time, in
        // 12-hour mode, and writes the chosen time on today's date into the shared calendar.
        newShiftBinding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        newShiftBinding.txtStartTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                        try {

                            // startTime takes the picked time on today's date, then endTime is
                            // rebuilt against it so that it stays after the start, moving to
                            // tomorrow when needed.
                            startTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeEndTimeOnStartTimeChanged(startTime);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();
                    }
                };
                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        // Picking the end time fixes endTime on today's date and moves startTime to yesterday if
        // its clock is later, so the pair still gives a forward duration.
        newShiftBinding.llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        newShiftBinding.txtEndTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));

                        try {

                            endTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeStartTimeOnEndTimeChanged(startTime, endTime);

                            // When split is on, a new main end may now overlap the split start, so
                            // the split start is pushed forward to the end if it falls before it.
                            if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && splitShift) {
                                changeSplitStartTimeOnEndTimeChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        calculateShiftTime();
                    }
                };

                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        // The split start is accepted only when it is at or after the main end's clock time. An
        // earlier pick is ignored without any message, though the total is still recalculated.
        newShiftBinding.llStartSplitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        try {

                            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
                            int endMinute = endTime.get(Calendar.MINUTE);

                            // For example with the main shift ending at 13:00, a pick of 14:00 is
                            // taken and 12:00 is dropped; a pick of exactly 13:00 is taken.
                            if (endHour < mHour || (endHour == mHour && endMinute <= mMinute)) {
                                newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                                startSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                                changeSplitEndTimeOnStartTimeChanged(startSplitTime);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();
                    }
                };

                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        // Picking the split end sets endSplitTime on today's date and moves the split start to
        // yesterday when its clock is later, updating the split's next-day marker.
        newShiftBinding.llEndSplitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        newShiftBinding.txtEndSplitTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                        try {

                            endSplitTime.setTimeInMillis(calendar.getTimeInMillis());
                            changeStartTimeOnEndTimeChanged(startSplitTime, endSplitTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        calculateShiftTime();
                    }
                };

                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        // Alarm pickers only record the time; they do not affect the shift total, so no
        // recalculation follows.
        newShiftBinding.txtFirstAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        newShiftBinding.txtFirstAlarmTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                        try {
                            // Kept as a Date so saveData can store its millis when the first alarm
                            // checkbox is ticked.
                            firstAlarm = calendar.getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        newShiftBinding.txtSecondAlarmTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                mMinute = calendar.get(Calendar.MINUTE);
                mHour = calendar.get(Calendar.HOUR_OF_DAY);

                TimePickerDialog.OnTimeSetListener picker = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        calendar.set(Calendar.HOUR_OF_DAY, mHour);
                        calendar.set(Calendar.MINUTE, mMinute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        newShiftBinding.txtSecondAlarmTime.setText(AppConstants.simpleTimeFormat.format(calendar.getTime()));
                        try {
                            secondAlarm = calendar.getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

                new TimePickerDialog(AddShiftActivity.this, picker, mHour, mMinute, false).show();
            }
        });

        // Changing the spinner updates both the stored size string and the preview size at once;
        // selecting the initial entry in init also lands here.
        newShiftBinding.spinnerTextSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                txtSize = adapterView.getItemAtPosition(i).toString();
                newShiftBinding.txtAbbrev.setTextSize(Float.parseFloat(txtSize));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Rebuilds pStartTime on today's date with its own clock time, then moves it back one day when
     * that clock time is later than the end's, so end minus start is the span between them. For
     * example a start of 22:00 and an end of 06:00 gives yesterday 22:00 and 8 hours.
     */
    private void changeStartTimeOnEndTimeChanged(Calendar pStartTime, Calendar pEndTime) {
        // A fresh calendar starts at now, so only hour and minute are copied from the start; the
        // date becomes today before any shift back.
        Calendar pCalendar = Calendar.getInstance();
        pCalendar.set(Calendar.HOUR_OF_DAY, pStartTime.get(Calendar.HOUR_OF_DAY));
        pCalendar.set(Calendar.MINUTE, pStartTime.get(Calendar.MINUTE));
        pCalendar.set(Calendar.SECOND, 0);
        pCalendar.set(Calendar.MILLISECOND, 0);
        int startHour = pCalendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = pCalendar.get(Calendar.MINUTE);
        int endHour = pEndTime.get(Calendar.HOUR_OF_DAY);
        int endMinute = pEndTime.get(Calendar.MINUTE);


        // Equal clock times are not treated as crossing midnight, so a start and end both at 09:00
        // give a zero-length period.
        if (startHour > endHour || (startHour == endHour && startMinute > endMinute)) {
            pCalendar.add(Calendar.DAY_OF_MONTH, -1);
            // Identity comparison tells the main pair from the split pair. For the main pair,
            // crossing midnight also turns split off and hides the switch and its row; for the
            // split pair only the split's next-day marker changes.
            if (pStartTime == startTime) {
                newShiftBinding.txtEndAfterDay.setVisibility(View.VISIBLE);
                splitShift = false;
                newShiftBinding.swSplitShift.setVisibility(View.GONE);
                newShiftBinding.llSplitTime.setVisibility(View.GONE);
            } else {
                newShiftBinding.txtEndAfterDaySplit.setVisibility(View.VISIBLE);
            }

        } else {
            if (pStartTime == startTime) {
                newShiftBinding.txtEndAfterDay.setVisibility(View.GONE);
                newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
            } else {
                newShiftBinding.txtEndAfterDaySplit.setVisibility(View.GONE);
            }
        }

        // The caller's calendar object is updated in place, so the field passed in, startTime or
        // startSplitTime, holds the new value.
        pStartTime.setTimeInMillis(pCalendar.getTimeInMillis());
    }

    /**
     * Rebuilds endTime on today's date with its own clock time and moves it to tomorrow when that
     * clock is earlier than the start's. For example a start of 22:00 and end of 06:00 gives
     * tomorrow 06:00, and a same-day end re-enables the split switch.
     */
    private void changeEndTimeOnStartTimeChanged(Calendar pStartTime) {
        int startHour = pStartTime.get(Calendar.HOUR_OF_DAY);
        int startMinute = pStartTime.get(Calendar.MINUTE);

        // endTime is always the target here, whatever calendar is passed as the start.
        Calendar pCalendar = Calendar.getInstance();
        pCalendar.set(Calendar.HOUR_OF_DAY, endTime.get(Calendar.HOUR_OF_DAY));
        pCalendar.set(Calendar.MINUTE, endTime.get(Calendar.MINUTE));
        pCalendar.set(Calendar.SECOND, 0);
        pCalendar.set(Calendar.MILLISECOND, 0);
        int endHour = pCalendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = pCalendar.get(Calendar.MINUTE);

        // Only a strictly earlier end moves to the next day; an end equal to the start stays on
        // the same day, giving zero length.
        if (endHour < startHour || (endHour == startHour && endMinute < startMinute)) {
            pCalendar.add(Calendar.DAY_OF_MONTH, 1);
            endTime.setTimeInMillis(pCalendar.getTimeInMillis());
            newShiftBinding.txtEndAfterDay.setVisibility(View.VISIBLE);
            splitShift = false;
            newShiftBinding.swSplitShift.setVisibility(View.GONE);
            newShiftBinding.llSplitTime.setVisibility(View.GONE);

        } else {
            endTime.setTimeInMillis(pCalendar.getTimeInMillis());
            newShiftBinding.txtEndAfterDay.setVisibility(View.GONE);
            newShiftBinding.swSplitShift.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Ensures the split period starts no earlier than the main end. If the split start's clock is
     * already at or after the end's clock nothing changes; otherwise a toast is shown and the
     * split start is set to the main end.
     */
    private void changeSplitStartTimeOnEndTimeChanged() {
        int startHour = startSplitTime.get(Calendar.HOUR_OF_DAY);
        int startMinute = startSplitTime.get(Calendar.MINUTE);
        int endHour = endTime.get(Calendar.HOUR_OF_DAY);
        int endMinute = endTime.get(Calendar.MINUTE);

        // Clock times only are compared, so a split start of 14:00 against a main end of 13:00
        // returns at once, while 12:00 against 13:00 is moved to 13:00.
        if (startHour > endHour || (startHour == endHour && startMinute >= endMinute)) {
            return;
        } else {
            Toast.makeText(this, "Change SplitTime", Toast.LENGTH_SHORT).show();
        }
        // The split start copies endTime's full value, date included, then the split end is
        // rebuilt so it still follows the new start.
        startSplitTime.setTimeInMillis(endTime.getTimeInMillis());
        newShiftBinding.txtStartSplitTime.setText(AppConstants.simpleTimeFormat.format(startSplitTime.getTime()));
        changeSplitEndTimeOnStartTimeChanged(startSplitTime);

    }

    /**
     * Rebuilds endSplitTime on today's date with its own clock time, moving it to tomorrow when it
     * is earlier than the given split start's clock, and shows or hides the split's next-day
     * marker to match.
     */
    private void changeSplitEndTimeOnStartTimeChanged(Calendar pSplitStartTime) {

        int startHour = pSplitStartTime.get(Calendar.HOUR_OF_DAY);
        int startMinute = pSplitStartTime.get(Calendar.MINUTE);

        Calendar pCalendar = Calendar.getInstance();
        pCalendar.set(Calendar.HOUR_OF_DAY, endSplitTime.get(Calendar.HOUR_OF_DAY));
        pCalendar.set(Calendar.MINUTE, endSplitTime.get(Calendar.MINUTE));
        pCalendar.set(Calendar.SECOND, 0);
        pCalendar.set(Calendar.MILLISECOND, 0);

        int endHour = pCalendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = pCalendar.get(Calendar.MINUTE);

        // Only a strictly earlier end crosses midnight; equal times keep the split end on the same
        // day.
        if (endHour < startHour || (endHour == startHour && endMinute < startMinute)) {
            pCalendar.add(Calendar.DAY_OF_MONTH, 1);
            newShiftBinding.txtEndAfterDaySplit.setVisibility(View.VISIBLE);
        } else {
            newShiftBinding.txtEndAfterDaySplit.setVisibility(View.GONE);

        }
        endSplitTime.setTimeInMillis(pCalendar.getTimeInMillis());

    }

    /**
     * Computes the worked time from the calendar fields and writes it to the hour and minute
     * fields. It needs startTime and endTime set, and the split calendars too when split is on.
     */
    private void calculateShiftTime() {
        long finalMillis;
        long restMillis = 0;
        // Rest time is read as whole minutes; an empty field means no rest.
        if (newShiftBinding.etRestTime.getText().toString() != null && !newShiftBinding.etRestTime.getText().toString().trim().isEmpty()) {
            restMillis = TimeUnit.MINUTES.toMillis(Long.parseLong(newShiftBinding.etRestTime.getText().toString()));
        }
        // The split period is added only when the switch row is visible and split is on, the same
        // test saveData uses to store the split.
        if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && splitShift) {
            finalMillis = (endTime.getTimeInMillis() - startTime.getTimeInMillis()) + (endSplitTime.getTimeInMillis() - startSplitTime.getTimeInMillis());
        } else {
            finalMillis = (endTime.getTimeInMillis() - startTime.getTimeInMillis());
        }

        // When rest is at least the total the result is shown as zero rather than negative.
        if (finalMillis > restMillis) {
            finalMillis = finalMillis - restMillis;
            // Example: 09:00 to 17:30 with 30 rest minutes gives 30,600,000 ms less 1,800,000 ms,
            // which is 28,800,000 ms, so 8 hours and 0 minutes.
            int hours = (int) (finalMillis / 3600000);
            // Minutes are what remains after the whole hours, so 9,000,000 ms gives 2 hours and 30
            // minutes.
            int minutes = (int) (finalMillis - (3600000 * hours)) / 60000;
            hours = hours < 0 ? 0 : hours;
            newShiftBinding.etHour.setText(String.valueOf(hours));
            newShiftBinding.etMinute.setText(String.valueOf(minutes));
        } else {
            // Rest equal to or longer than the worked time, such as 60 rest minutes on a 45-minute
            // shift, lands here.
            newShiftBinding.etHour.setText("0");
            newShiftBinding.etMinute.setText("0");
        }

    }

    /**
     * Inflates the done menu; the delete action is shown only when editing an existing shift.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.done_menu, menu);
        if (isUpdate) {
            menu.findItem(R.id.delete).setVisible(true);
        } else {
            menu.findItem(R.id.delete).setVisible(false);
        }
        return true;
    }

    /**
     * Done saves and delete asks for confirmation; both may then leave the screen through the back
     * callback.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.delete) {
            openDeleteDialog();
        } else if (itemId == R.id.done) {
            saveData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the name, copies every form value into shiftMast and inserts or updates it. On
     * success it sets isChanged and goes back, so the caller receives the saved shift.
     */
    private void saveData() {
        if (newShiftBinding.etShiftName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Required Field", Toast.LENGTH_SHORT).show();
            return;
        }
        // An edited shift keeps its position; a new one goes after the current last order, for
        // example last order 4 gives 5.
        int lastOrder = 0;
        if (isUpdate) {
            lastOrder = shiftMast.getOrderBy();

        } else {
            // The new UUID is also the key that the delete dialog uses to remove this shift's
            // daily entries.
            shiftMast.setShiftId(UUID.randomUUID().toString());
            lastOrder = (dbHelper.shiftDAO().getShiftMastLastOrder() + 1);
        }

        shiftMast.setShiftName(newShiftBinding.etShiftName.getText().toString());
        // The abbreviation saved is the preview text, not the abbreviation field, so it falls back
        // to the name as the watchers set it.
        shiftMast.setShiftAbbreviation(newShiftBinding.txtAbbrev.getText().toString());
        shiftMast.setBgColor(bgColor);
        shiftMast.setTextColor(txtColor);
        shiftMast.setTextSize(txtSize);
        // Times are saved as full millis including the date the helpers gave them; init later
        // shifts them back onto the current day.
        shiftMast.setStartTime(startTime.getTimeInMillis());
        shiftMast.setEndTime(endTime.getTimeInMillis());

        // With split off the split times are not overwritten, so a shift that once had split times
        // keeps them with the flag set to 0.
        if (newShiftBinding.swSplitShift.getVisibility() == View.VISIBLE && splitShift) {
            shiftMast.setIsSplitShift(1);
            shiftMast.setSplitStartTime(startSplitTime.getTimeInMillis());
            shiftMast.setSplitEndTime(endSplitTime.getTimeInMillis());
        } else {
            shiftMast.setIsSplitShift(0);
        }

        if (newShiftBinding.etRestTime.getText().toString() != null && !newShiftBinding.etRestTime.getText().toString().trim().isEmpty()) {
            shiftMast.setRestTime(Integer.parseInt(newShiftBinding.etRestTime.getText().toString()));
        } else {
            shiftMast.setRestTime(0);
        }

        // Stored as "hours:minutes" without padding, for example "8:0" or "7:45".
        shiftMast.setTotalShiftTime(newShiftBinding.etHour.getText().toString() + ":" + newShiftBinding.etMinute.getText().toString());

        // An alarm time is stored only when its checkbox is ticked; the day-before flags are
        // stored independently of their alarms.
        if (newShiftBinding.cbFirstAlarm.isChecked()) {
            shiftMast.setIsFirstAlarm(1);
            shiftMast.setFirstAlarmTime(firstAlarm.getTime());
        } else {
            shiftMast.setIsFirstAlarm(0);
        }

        if (newShiftBinding.cbFirstBefore.isChecked()) {
            shiftMast.setIsFirstDayBefore(1);
        } else {
            shiftMast.setIsFirstDayBefore(0);
        }

        if (newShiftBinding.cbSecondAlarm.isChecked()) {
            shiftMast.setIsSecondAlarm(1);
            shiftMast.setSecondAlarmTime(secondAlarm.getTime());
        } else {
            shiftMast.setIsSecondAlarm(0);
        }

        if (newShiftBinding.cbSecondBefore.isChecked()) {
            shiftMast.setIsSecondDayBefore(1);
        } else {
            shiftMast.setIsSecondDayBefore(0);
        }

        // A non-numeric amount ends the save with a message and nothing written. An empty field
        // keeps the value already on shiftMast.
        try {
            if (!newShiftBinding.etPerHour.getText().toString().trim().isEmpty()) {
                shiftMast.setAmountHour(Float.parseFloat(newShiftBinding.etPerHour.getText().toString()));
            }

            if (!newShiftBinding.etExtraHour.getText().toString().trim().isEmpty()) {
                shiftMast.setAmountExtraHour(Float.parseFloat(newShiftBinding.etExtraHour.getText().toString()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(this, "Not valid amount.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The order is written last, just before the database call, after every check that can
        // stop the save has passed.
        shiftMast.setOrderBy(lastOrder);
        if (isUpdate) {
            dbHelper.shiftDAO().updateShiftMast(shiftMast);
        } else {
            dbHelper.shiftDAO().addShiftMast(shiftMast);
        }
        // Setting isChanged before going back makes the back callback return a result instead of
        // just closing.
        isChanged = true;
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Shows a full-width confirmation dialog; confirming removes the shift and all its daily
     * entries, and cancelling or tapping outside just closes it.
     */
    private void openDeleteDialog() {
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(deleteBinding.getRoot());

        Window window = dialog.getWindow();

        // Pads the dialog content by all system bar insets, using the keyboard height at the
        // bottom when it is taller.
        ViewCompat.setOnApplyWindowInsetsListener(deleteBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, ime.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomInset);
            return insets;
        });

        // The window is stretched to full width and made transparent so the layout's own
        // background shape is what shows.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }
        dialog.setCanceledOnTouchOutside(true);
        deleteBinding.txtMessage.setText("All Daily Work shift entry related to this shift will also be deleted.\n" +
                "\nAre you sure you want to delete? ");

        deleteBinding.llOk.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Daily entries that reference this shift's id are deleted first, then the
                        // shift itself.
                        dbHelper.dailyWorkShiftsDAO().deleteAllDailyWorkShiftsOfShift(shiftMast.getShiftId());
                        dbHelper.shiftDAO().deleteShiftMast(shiftMast);
                        isChanged = true;
                        isDelete = true;
                        // The dialog is dismissed before going back so it does not stay attached
                        // to a finishing activity; the back callback then returns isDelete true.
                        dialog.dismiss();
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });

        // Cancel only closes the dialog; no flags change, so backing out later still returns no
        // result unless something else was saved.
        deleteBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
