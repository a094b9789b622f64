/*
 * Dialog without a title bar whose setters return the dialog itself, so the layout and
 * outside-touch cancelling can be set in one chain.
 */
package io.agora.yview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // The feature is requested in the constructor because window features must be requested
        // before any content view is set, and contentView only runs later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog contentView(int layoutResID) {
        setContentView(layoutResID);
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
