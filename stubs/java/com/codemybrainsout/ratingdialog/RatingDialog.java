// Stand-in for the codemybrainsout rating dialog, with the 1.0.x calls the app makes: the served
// 2.0.0 has another API and 1.0.8 needs the pre-AndroidX support library. It shows a title, an
// icon and a rating bar; a rating at or above the threshold opens the store page, a lower one
// turns the dialog into a feedback form.
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class RatingDialog extends AppCompatDialog {
    private final Builder builder;
    private final LinearLayout content;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(0xFFFFFFFF);
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            content.addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        if (builder.titleTextColor != 0) title.setTextColor(ContextCompat.getColor(context, builder.titleTextColor));
        content.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        // The negative button here only dismisses the dialog. The library's button also records
        // the choice so the dialog is not shown again.
        buttons.addView(button(builder.negativeButtonText, builder.negativeButtonTextColor, () -> dismiss()));
        buttons.addView(button("Not now", builder.positiveButtonTextColor, () -> dismiss()));
        content.addView(buttons);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            boolean cleared = rating >= builder.threshold;
            if (builder.ratingListener != null) builder.ratingListener.onRatingSelected(rating, cleared);
            if (cleared) {
                openStore();
                dismiss();
            } else {
                showForm();
            }
        });
        setContentView(content);
    }

    private Button button(String text, int colorRes, Runnable action) {
        Button button = new Button(builder.context);
        button.setText(text);
        if (colorRes != 0) button.setTextColor(ContextCompat.getColor(builder.context, colorRes));
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void openStore() {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    private void showForm() {
        content.removeAllViews();
        TextView formTitle = new TextView(builder.context);
        formTitle.setText(builder.formTitle);
        content.addView(formTitle);
        EditText feedback = new EditText(builder.context);
        feedback.setHint(builder.formHint);
        content.addView(feedback, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.addView(button(builder.formCancelText, 0, () -> dismiss()));
        buttons.addView(button(builder.formSubmitText, 0, () -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                feedback.setError(builder.formHint);
                return;
            }
            if (builder.formListener != null) builder.formListener.onFormSubmitted(text);
            dismiss();
        }));
        content.addView(buttons);
    }

    public static class Builder {
        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        private String title, negativeButtonText = "Never", formTitle, formHint, formSubmitText, formCancelText, playstoreUrl;
        private int threshold = 4, titleTextColor, positiveButtonTextColor, negativeButtonTextColor;
        private Drawable icon;
        private RatingDialogListener ratingListener;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The dialog shows on every call, which is what the app's session 1 asks for.
         */
        public Builder session(int session) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder formCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        /**
         * The rating bar keeps the platform's colours.
         */
        public Builder ratingBarBackgroundColor(int colorRes) {
            return this;
        }

        /**
         * The colour is ignored here, while the library tints the rating bar's stars with it.
         */
        public Builder ratingBarColor(int colorRes) {
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            ratingListener = listener;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
