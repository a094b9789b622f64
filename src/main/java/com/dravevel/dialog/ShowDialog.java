/*
 * Builds, without showing it, a dialog with a spinning progress bar beside a message. Padding is
 * 20 dp converted to pixels, for example 60 px at density 3. The caller gets the Builder to add
 * options and show it.
 */
package com.dravevel.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 圆圈加载进度框
 */
public class ShowDialog {

    public static AlertDialog.Builder getDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        layout.setGravity(android.view.Gravity.CENTER_VERTICAL);
        return new AlertDialog.Builder(context).setView(layout);
    }
}
