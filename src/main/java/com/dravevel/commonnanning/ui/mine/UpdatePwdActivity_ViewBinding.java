/*
 * Looks up the views of a password-change screen by id, stores them in the fields of an
 * UpdatePwdActivity, and routes their clicks to that activity's methods. The constructor does all
 * lookups and listener wiring at once. It keeps the target and each clickable view so that unbind
 * can later reverse that work. unbind must run at most once, after which the activity's view
 * fields are null and the listeners are gone.
 */
package com.dravevel.commonnanning.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; it becomes null after the first unbind, which is how
     * a repeated call is detected.
     */
    private UpdatePwdActivity target;

    /**
     * The eight clickable views are kept in these fields only so unbind can detach their
     * listeners; none of them is read anywhere else in this class.
     */
    private View view2131296796;
    private View view2131297304;
    private View view2131296797;
    private View view2131297305;
    private View view2131296798;
    private View view2131297306;
    private View view2131298207;
    private View view2131297967;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist somewhere in
     * the activity's content hierarchy.
     */
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change surfaces here rather than as a later null field; the string
        // only names the field in that error message.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.updatePwdOld = Utils.findRequiredViewAsType(source, R.id.update_pwd_old, "field 'updatePwdOld'", EditText.class);
        // The lookup and the cast are split so the same view object can both fill the typed field
        // and be kept untyped for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'textClear'");
        target.ivClear1 = Utils.castView(view, R.id.iv_clear1, "field 'ivClear1'", ImageView.class);
        view2131296796 = view;
        // DebouncingOnClickListener drops a further click that arrives while one is still being
        // handled, which keeps a double tap from running the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clear icons call textClear, and all three eye icons below call
                // visible, so those methods must tell the rows apart from the clicked view v.
                target.textClear(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_login_pwd_close1, "field 'mineLoginPwdClose1' and method 'visible'");
        target.mineLoginPwdClose1 = Utils.castView(view, R.id.mine_login_pwd_close1, "field 'mineLoginPwdClose1'", ImageView.class);
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.visible(v);
            }
        });
        target.updatePwdNew = Utils.findRequiredViewAsType(source, R.id.update_pwd_new, "field 'updatePwdNew'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'textClear'");
        target.ivClear2 = Utils.castView(view, R.id.iv_clear2, "field 'ivClear2'", ImageView.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.textClear(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_login_pwd_close2, "field 'mineLoginPwdClose2' and method 'visible'");
        target.mineLoginPwdClose2 = Utils.castView(view, R.id.mine_login_pwd_close2, "field 'mineLoginPwdClose2'", ImageView.class);
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.visible(v);
            }
        });
        target.updatePwdRenew = Utils.findRequiredViewAsType(source, R.id.update_pwd_renew, "field 'updatePwdRenew'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear3, "field 'ivClear3' and method 'textClear'");
        target.ivClear3 = Utils.castView(view, R.id.iv_clear3, "field 'ivClear3'", ImageView.class);
        view2131296798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.textClear(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_login_pwd_close3, "field 'mineLoginPwdClose3' and method 'visible'");
        target.mineLoginPwdClose3 = Utils.castView(view, R.id.mine_login_pwd_close3, "field 'mineLoginPwdClose3'", ImageView.class);
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.visible(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_pwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
        target.updatePwdSave = Utils.castView(view, R.id.update_pwd_save, "field 'updatePwdSave'", TextView.class);
        view2131298207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_forget, "field 'tvPasswordForget' and method 'forgetPwd'");
        target.tvPasswordForget = Utils.castView(view, R.id.tv_password_forget, "field 'tvPasswordForget'", TextView.class);
        view2131297967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // forgetPwd takes no argument, so the clicked view is not passed on.
                target.forgetPwd();
            }
        });
        target.activityUpdatePwd = Utils.findRequiredViewAsType(source, R.id.activity_update_pwd, "field 'activityUpdatePwd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A second unbind fails loudly here instead of calling setOnClickListener on view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer refers to the activity even
        // though the local copy is still used below.
        this.target = null;

        // Resetting these fields stops the activity from holding its views after unbind, so any
        // later access to them sees null.
        target.headView = null;
        target.updatePwdOld = null;
        target.ivClear1 = null;
        target.mineLoginPwdClose1 = null;
        target.updatePwdNew = null;
        target.ivClear2 = null;
        target.mineLoginPwdClose2 = null;
        target.updatePwdRenew = null;
        target.ivClear3 = null;
        target.mineLoginPwdClose3 = null;
        target.updatePwdSave = null;
        target.tvPasswordForget = null;
        target.activityUpdatePwd = null;

        // Each anonymous listener captures target, so removing it stops a view that outlives the
        // binding from still calling into the activity.
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
        view2131298207.setOnClickListener(null);
        view2131298207 = null;
        view2131297967.setOnClickListener(null);
        view2131297967 = null;
    }
}
