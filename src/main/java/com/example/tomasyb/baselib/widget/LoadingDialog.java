/*
 * Static holder for a single loading dialog, built in code from a spinner and a message. Showing a
 * new dialog always dismisses the previous one first, and cancelDialogForLoading dismisses the
 * current one and forgets it.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框, 同一时间只显示一个
 */
public class LoadingDialog {
    private static Dialog mLoadingDialog;

    public static void showDialogForLoading(Activity context) {
        // Default message, cancellable with the back key.
        showDialogForLoading(context, "加载中...", true);
    }

    public static void showDialogForLoading(Activity context, String msg, boolean cancelable) {
        // Ensures at most one dialog is ever tracked and shown.
        cancelDialogForLoading();
        // 20dp in pixels, used as the padding around the content and as the gap between spinner
        // and text.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);

        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(layout);
        // cancelable controls only the back key. Touches outside the dialog never close it.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Cleared even when the dialog is already hidden, so later calls do nothing until the
            // next show.
            mLoadingDialog = null;
        }
    }
}
