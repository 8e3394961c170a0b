/*
 * Displays one image full screen under a toolbar with an up arrow; the image's URI is the data of
 * the intent that started the activity. The window is drawn edge to edge, and two spacers take the
 * status bar and navigation bar heights from the insets.
 */
package com.ixrevel.myworkshift.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ActivityViewImageBinding;

/**
 * Shows a day's image, given as the intent's data, with pinch zoom.
 */
public class ViewImageActivity extends AppCompatActivity {
    ActivityViewImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpacer, (v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // The top system bar inset becomes the spacer's height; for example, a 24 px status
            // bar gives a 24 px spacer. The listener runs again whenever the insets change.
            params.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            v.setLayoutParams(params);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBarSpacer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = systemBars.bottom;
            v.setLayoutParams(params);
            return insets;
        });
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.viewimage);
        // The up arrow goes through the back dispatcher, the same path as system back, which
        // finishes the activity when no callback takes it.
        binding.toolBar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.imgNote.setImageURI(getIntent().getData());
    }
}
