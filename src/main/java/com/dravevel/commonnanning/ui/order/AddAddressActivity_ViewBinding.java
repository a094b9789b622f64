/*
 * Binds AddAddressActivity's ten annotated fields to the views in its layout. Clicks on the tag
 * row, region text and save button are forwarded to its onViewClicked. The constructor resolves
 * each id under the given root, casting and assigning in turn. unbind may run only once; it nulls
 * the fields and removes the three listeners it kept references to.
 */
package com.dravevel.commonnanning.ui.order;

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

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * References to the tag row, region text and save button, held so unbind can detach their
     * listeners.
     */
    private View view2131296681;
    private View view2131296917;
    private View view2131296920;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the decor view, so binding must come after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name if the id is absent or the view is not an EditText.
        // Every required lookup in this constructor follows the same rule.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'etPhone'", EditText.class);
        target.etaddress = Utils.findRequiredViewAsType(source, R.id.et_add_address_address, "field 'etaddress'", EditText.class);
        target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
        // The description names both the field and onViewClicked, since this one view is both a
        // bound field and a click source.
        view = Utils.findRequiredView(source, R.id.ll_tag, "field 'mLLTag' and method 'onViewClicked'");
        target.mLLTag = Utils.castView(view, R.id.ll_tag, "field 'mLLTag'", LinearLayout.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, and onViewClicked branches on its id, so any
                // listener added here needs a matching case there.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address_region, "field 'mineLocation' and method 'onViewClicked'");
        target.mineLocation = Utils.castView(view, R.id.tv_add_address_region, "field 'mineLocation'", TextView.class);
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        target.tvAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_add_address_default, "field 'tvAddAddressDefault'", TextView.class);
        // Clicks on the save button reach onViewClicked, which checks the phone number before
        // saving.
        view = Utils.findRequiredView(source, R.id.tv_add_address_save, "field 'tvAddAddressSave' and method 'onViewClicked'");
        target.tvAddAddressSave = Utils.castView(view, R.id.tv_add_address_save, "field 'tvAddAddressSave'", TextView.class);
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadView.class);
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A null target means unbind already ran. Clearing it on the next line makes any later
        // call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.etaddress = null;
        target.imgTag = null;
        target.mLLTag = null;
        target.mineLocation = null;
        target.tvAddAddress = null;
        target.tvAddAddressDefault = null;
        target.tvAddAddressSave = null;
        target.mHeadView = null;

        // Clearing the listeners releases the activity the anonymous listeners captured, so the
        // views no longer reference it.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;
    }
}
