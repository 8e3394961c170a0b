/*
 * Shows the ad-free offer edge to edge, with a price line and a buy card. The price comes from
 * Store for the "ad_free" product. The buy card's visibility follows AppPref's ad-free flag. It is
 * set once on open and again after a paid purchase, so a user who has already bought sees no card.
 */
package com.ixrevel.myworkshift.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ActivityProVersionBinding;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import billing.Store;

/**
 * The ad-free offer. Buying goes through the store; only a paid purchase turns ads off.
 */
public class ProVersionActivity extends AppCompatActivity {
    private static final String PRODUCT_AD_FREE = "ad_free";
    ActivityProVersionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is drawn behind the system bars, so the two spacers below take the bars'
        // heights and keep the toolbar and content uncovered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpacer, (v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBarSpacer, (v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            v.setLayoutParams(params);
            return insets;
        });
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.ivCalendar.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        String price = Store.getPrice(PRODUCT_AD_FREE);
        // A null price, as when Store has none for the product, hides the line instead of showing
        // empty text.
        binding.textPrice.setVisibility(price == null ? View.GONE : View.VISIBLE);
        binding.textPrice.setText(price);
        // This runs before the click listener is set, so the card is already hidden when the flag
        // was stored in an earlier session.
        showAdFree();
        // Only paid == true stores the flag and hides the card; false leaves ads on and shows a
        // toast.
        binding.cardBuyPlan.setOnClickListener(v -> Store.purchase(PRODUCT_AD_FREE, paid -> {
            if (paid) {
                AppPref.setIsAdfree(true);
                showAdFree();
                AppConstants.toastShort(this, "Thank you! Ads are now removed.");
            } else {
                AppConstants.toastShort(this, "The purchase was not completed.");
            }
        }));
    }

    /** Once bought, the offer turns into a note that the app is ad-free. */
    private void showAdFree() {
        binding.cardBuyPlan.setVisibility(AppPref.getIsAdfree() ? View.GONE : View.VISIBLE);
    }
}
