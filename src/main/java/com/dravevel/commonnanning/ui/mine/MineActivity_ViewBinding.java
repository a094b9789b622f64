/*
 * Connects the views of a MineActivity screen to the activity's fields and click handlers, and
 * later disconnects them. The two-argument constructor looks up each view by resource id under a
 * source view and casts it to the field's type. For clickable rows it also attaches a
 * DebouncingOnClickListener that forwards to a method on the activity. Each clickable view is also
 * kept in a private field so that unbind can detach its listener. unbind clears everything, and a
 * second call throws IllegalStateException.
 */
package com.dravevel.commonnanning.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * once the activity's views are no longer used.
 */
public class MineActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind clears it and uses it to detect a repeated
     * call.
     */
    private MineActivity target;

    /**
     * These eleven fields hold only the views that received a click listener, so unbind can remove
     * each listener even for views with no matching field on the activity.
     */
    private View view2131297285;
    private View view2131297924;
    private View view2131297011;
    private View view2131297045;
    private View view2131297036;
    private View view2131296925;
    private View view2131296959;
    private View view2131297002;
    private View view2131297088;
    private View view2131297286;
    private View view2131297287;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set, or the required lookups below fail.
     */
    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        View view;
        // Views that are only stored and never clicked are found and cast in one step; the quoted
        // text names the field in the error raised when the id is missing or the type does not
        // match.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
        // For a view that is both a field and a click target, lookup and cast are split so the
        // same raw view can be stored for unbind and given a listener; the text names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.mine_base_info, "field 'mineBaseInfo' and method 'onClick'");
        target.mineBaseInfo = Utils.castView(view, R.id.mine_base_info, "field 'mineBaseInfo'", LinearLayout.class);
        view2131297285 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick receives the clicked view so the activity can branch on its id; the base
                // info, local city, usual city, edit password and exit views all share it.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'nickNameEdit'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view2131297924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The nickname text itself is clickable and calls a handler that takes no
                // arguments, unlike the nickname row below, which goes to changeName.
                target.nickNameEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "field 'llNickName' and method 'changeName'");
        target.llNickName = Utils.castView(view, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both the nickname row and the real-name row call changeName with their own view,
                // which lets the handler tell the two apart.
                target.changeName(p0);
            }
        });
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'changeName'");
        target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeName(p0);
            }
        });
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum' and method 'phoneBind'");
        target.llPhoneNum = Utils.castView(view, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
        view2131297036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneBind();
            }
        });
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'birthdayChoose'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        view2131296925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthdayChoose();
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'genderChoose'");
        target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        view2131296959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.genderChoose();
            }
        });
        target.tvLocalCity = Utils.findRequiredViewAsType(source, R.id.tv_local_city, "field 'tvLocalCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_local_city, "field 'llLocalCity' and method 'onClick'");
        target.llLocalCity = Utils.castView(view, R.id.ll_local_city, "field 'llLocalCity'", LinearLayout.class);
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUsualCity = Utils.findRequiredViewAsType(source, R.id.tv_usual_city, "field 'tvUsualCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_usual_city, "field 'llUsualCity' and method 'onClick'");
        target.llUsualCity = Utils.castView(view, R.id.ll_usual_city, "field 'llUsualCity'", LinearLayout.class);
        view2131297088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_edit_pwd, "field 'mineEditPwd' and method 'onClick'");
        target.mineEditPwd = Utils.castView(view, R.id.mine_edit_pwd, "field 'mineEditPwd'", TextView.class);
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The root layout is bound only as a field and gets no listener, so there is no view field
        // to clear for it in unbind.
        target.activityMine = Utils.findRequiredViewAsType(source, R.id.activity_mine, "field 'activityMine'", LinearLayout.class);
        // The exit view is bound for its click only, not to any activity field, so unbind removes
        // its listener but has no target field to null.
        view = Utils.findRequiredView(source, R.id.mine_exit, "method 'onClick'");
        view2131297287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first because the field is cleared before the views are released.
        MineActivity target = this.target;
        // Calling unbind twice is treated as a usage error instead of being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read null, so any code that touches them after
        // unbind must check for null.
        target.headView = null;
        target.mineImg = null;
        target.mineBaseInfo = null;
        target.tvNickname = null;
        target.llNickName = null;
        target.tvRealName = null;
        target.llRealName = null;
        target.tvPhoneNum = null;
        target.llPhoneNum = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.tvGender = null;
        target.llGender = null;
        target.tvLocalCity = null;
        target.llLocalCity = null;
        target.tvUsualCity = null;
        target.llUsualCity = null;
        target.mineEditPwd = null;
        target.activityMine = null;

        // Removing each listener drops the view's reference to an anonymous class that captures
        // the activity; setting the field to null then releases the view from this binding.
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131297924.setOnClickListener(null);
        view2131297924 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131297036.setOnClickListener(null);
        view2131297036 = null;
        view2131296925.setOnClickListener(null);
        view2131296925 = null;
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131297088.setOnClickListener(null);
        view2131297088 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
    }
}
