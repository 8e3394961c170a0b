/*
 * Shows the shifts stored in the database in a RecyclerView, sorted with
 * ShiftMast.shiftMastComparatorNewFirst and given drag and swipe handling through
 * SwipeAndDragHelper. Tapping a shift or the add button opens AddShiftActivity through
 * activityLauncher. The returned extras (isChanged, isUpdate, isDelete, shiftMast) are applied to
 * the in-memory list, and then sort() re-sorts and refreshes the adapter instead of reloading from
 * the database. On back, the isChanged flag is returned with result code AppConstants.SHIFTS. The
 * edge-to-edge inset handling uses status and navigation bar spacers.
 */
package com.ixrevel.myworkshift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.myworkshift.Interface.ItemClickListener;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.adapter.ShiftAdapter;
import com.ixrevel.myworkshift.databinding.ActivityViewShiftBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.BetterActivityResult;
import com.ixrevel.myworkshift.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewShiftActivity extends AppCompatActivity {

    ActivityViewShiftBinding shiftBinding;
    List<ShiftMast> shiftMastList;
    ShiftAdapter shiftAdapter;

    DBHelper dbHelper;
    /**
     * Holds the last tapped position, which is also sent to the editor as the "position" extra.
     */
    int pos;
    /**
     * Built as a field initializer, so it is registered while the activity is being constructed,
     * before onCreate runs.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Assigned only when a result carries isChanged true, so once true it stays true for the rest
     * of the visit.
     */
    boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        shiftBinding = DataBindingUtil.setContentView(ViewShiftActivity.this, R.layout.activity_view_shift);
        ViewCompat.setOnApplyWindowInsetsListener(shiftBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemBars.left,
                    0,  // Top inset handled by statusBarSpacer
                    systemBars.right,
                    0   // Bottom inset handled by navigationBarSpacer
            );
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(shiftBinding.statusBarSpacer, (v, windowInsets) -> {
            Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = statusBarInsets.top;
            v.setLayoutParams(layoutParams);
            return windowInsets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(shiftBinding.navigationBarSpacer, (v, windowInsets) -> {
            Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime()); // Check for keyboard
            int bottomInset = Math.max(navigationBarInsets.bottom, imeInsets.bottom);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = bottomInset;
            v.setLayoutParams(layoutParams);
            return windowInsets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(shiftBinding.rvShift, (v, insets) -> {
            // Insets passed through unchanged
            return insets;
        });

// Fixed bottom margin for the FAB
        ViewCompat.setOnApplyWindowInsetsListener(shiftBinding.fabNewShift, (v, insets) -> {
            // The bottom margin is reset to a fixed _8sdp on every inset pass and does not depend
            // on the inset values.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.bottomMargin = (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp);
            v.setLayoutParams(params);
            return insets;
        });

        // init must run before setAdapter, because setAdapter reads shifts through dbHelper.
        setUpToolbar();
        init();
        AdConstants.loadBanner(this, shiftBinding.frmMainBannerView, shiftBinding.frmShimmer, shiftBinding.bannerView);
        setAdapter();
        onClick();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("isChanged", isChanged);
                setResult(AppConstants.SHIFTS, intent);
                finish();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(shiftBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        shiftBinding.ivCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void init() {
        shiftMastList = new ArrayList<>();
        dbHelper = DBHelper.getInstance(this);
    }

    private void setAdapter() {
        // This replaces the empty list from init with the rows from the database; the result
        // handlers below change this list, and sort() then refreshes the adapter.
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        shiftBinding.rvShift.setLayoutManager(new LinearLayoutManager(this));
        shiftAdapter = new ShiftAdapter(this, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int pos) {
                ViewShiftActivity.this.pos = pos;
                Intent intent = new Intent(ViewShiftActivity.this, AddShiftActivity.class);
                intent.putExtra("shift", shiftMastList.get(pos));
                intent.putExtra("isUpdate", true);
                intent.putExtra("position", ViewShiftActivity.this.pos);
                // Launched with the tapped shift, isUpdate true and its position.
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    // Nothing happens unless isChanged is true. If isUpdate and isDelete are both
                    // true, the shift is removed. If only isUpdate is true, it is replaced in
                    // place. Otherwise it is appended. Every branch then re-sorts.
                    if (data != null && data.getExtras() != null && data.getExtras().getBoolean("isChanged")) {
                        isChanged = data.getExtras().getBoolean("isChanged");
                        ShiftMast shiftMast = (ShiftMast) data.getExtras().get("shiftMast");
                        if (data.getExtras().getBoolean("isUpdate")) {
                            if (data.getExtras().getBoolean("isDelete")) {
                                shiftMastList.remove(shiftMast);
                            } else {
                                // indexOf depends on ShiftMast equality, and the returned shift
                                // must match an element already in the list, because an index of
                                // -1 would make set throw.
                                shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                            }
                        } else {
                            shiftMastList.add(shiftMast);
                        }
                        sort();
                    }
                });
            }
        });

        SwipeAndDragHelper dragHelper = new SwipeAndDragHelper(shiftAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragHelper);
        // The adapter is given the helper before it is attached to the RecyclerView, and attaching
        // happens after setAdapter.
        shiftAdapter.setTouchHelper(itemTouchHelper);
        shiftBinding.rvShift.setAdapter(shiftAdapter);
        itemTouchHelper.attachToRecyclerView(shiftBinding.rvShift);
        // Sorts once before the first display, so the database order never appears on screen.
        sort();
    }

    private void onClick() {
        shiftBinding.fabNewShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewShiftActivity.this, AddShiftActivity.class);
                // Launched with no extras, and the result is handled exactly as for an edit.
                activityLauncher.launch(intent, result -> {
                    Intent data = result.getData();
                    if (data != null && data.getExtras() != null && data.getExtras().getBoolean("isChanged")) {
                        isChanged = data.getExtras().getBoolean("isChanged");
                        ShiftMast shiftMast = (ShiftMast) data.getExtras().get("shiftMast");

                        if (data.getExtras().getBoolean("isUpdate")) {
                            if (data.getExtras().getBoolean("isDelete")) {
                                shiftMastList.remove(shiftMast);
                            } else {
                                shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                            }
                        } else {
                            shiftMastList.add(shiftMast);
                        }
                        sort();
                    }
                });
            }
        });
    }


    private void sort() {
        // Sorts in place and then refreshes every row, and each list change made in this activity
        // ends here.
        Collections.sort(shiftMastList, ShiftMast.shiftMastComparatorNewFirst);
        shiftAdapter.notifyDataSetChanged();
    }
}
