package com.ixrevel.myworkshift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

/**
 * First-run terms: what the app does with the user's data, with links to the privacy policy and
 * the terms. Accepting stores the choice and opens the home screen.
 */
public class DisclosureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        ((TextView) findViewById(R.id.userAgreement)).setText(AppConstants.DISCLOSURE_DIALOG_DESC);
        findViewById(R.id.privacyPolicy).setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL));
        findViewById(R.id.termsOfService).setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.TERMS_OF_SERVICE_URL));
        findViewById(R.id.agreeAndContinue).setOnClickListener(v -> {
            AppPref.setIsTermsAccept(this, true);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
