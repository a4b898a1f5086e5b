// Stand-in for com.marcoscg.dialogsheet.DialogSheet (MarcosCG's DialogSheet), shown as a plain Android dialog.
package com.marcoscg.dialogsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

public class DialogSheet {

    public interface OnPositiveClickListener {
        void onClick(View v);
    }

    public interface OnNegativeClickListener {
        void onClick(View v);
    }

    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int iconRes;
    private Integer titleColor;
    private Integer backgroundColor;
    private Integer buttonsColor;
    private boolean coloredNavigationBar;
    private boolean cancelable = true;
    private boolean roundedCorners = true;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private OnPositiveClickListener positiveListener;
    private OnNegativeClickListener negativeListener;
    private View view;

    public DialogSheet(Context context) {
        this.context = context;
    }

    public DialogSheet setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogSheet setTitle(int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public DialogSheet setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogSheet setView(View view) {
        this.view = view;
        return this;
    }

    public DialogSheet setMessage(int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public DialogSheet setIconResource(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public DialogSheet setTitleTextColorRes(int colorRes) {
        this.titleColor = context.getColor(colorRes);
        return this;
    }

    public DialogSheet setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public DialogSheet setButtonsColorRes(int colorRes) {
        this.buttonsColor = context.getColor(colorRes);
        return this;
    }

    public DialogSheet setColoredNavigationBar(boolean colored) {
        this.coloredNavigationBar = colored;
        return this;
    }

    public DialogSheet setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogSheet setRoundedCorners(boolean rounded) {
        this.roundedCorners = rounded;
        return this;
    }

    public DialogSheet setPositiveButton(CharSequence text, OnPositiveClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogSheet setPositiveButton(int textRes, OnPositiveClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public DialogSheet setNegativeButton(CharSequence text, OnNegativeClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DialogSheet setNegativeButton(int textRes, OnNegativeClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(view)
                .setCancelable(cancelable);
        if (title != null && titleColor != null) {
            SpannableString colored = new SpannableString(title);
            colored.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setTitle(colored);
        } else {
            builder.setTitle(title);
        }
        if (iconRes != 0) builder.setIcon(iconRes);
        // The buttons' own click listeners are set after show(), so the View clicked reaches the listener.
        if (positiveText != null) builder.setPositiveButton(positiveText, null);
        if (negativeText != null) builder.setNegativeButton(negativeText, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        if (backgroundColor != null) {
            // All four corners of the centered dialog get the radius here, while the library's
            // bottom sheet rounds only its top corners.
            if (roundedCorners) {
                GradientDrawable background = new GradientDrawable();
                background.setColor(backgroundColor);
                background.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
                dialog.getWindow().setBackgroundDrawable(background);
            } else {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            }
            if (coloredNavigationBar) dialog.getWindow().setNavigationBarColor(backgroundColor);
        }
        bind(dialog, DialogInterface.BUTTON_POSITIVE);
        bind(dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    private void bind(AlertDialog dialog, int which) {
        Button button = dialog.getButton(which);
        if (button == null) return;
        if (buttonsColor != null) button.setTextColor(buttonsColor);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (positiveListener != null) positiveListener.onClick(v);
            } else if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
    }
}
