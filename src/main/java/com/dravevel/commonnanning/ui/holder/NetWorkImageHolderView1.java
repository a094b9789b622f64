/*
 * Banner holder for DetailBean items, whose image comes from getPath() rather than an
 * IndexBanner's getImg(). initView keeps the ivPost ImageView, and updateUI passes it with the
 * activity, the path and the common_img_fail_h300 mipmap to GlideUtils.loadImage.
 */
package com.dravevel.commonnanning.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.entity.DetailBean;
import com.dravevel.commonnanning.utils.GlideUtils;

import io.agora.yview.banner.holder.Holder;

public class NetWorkImageHolderView1 extends Holder<DetailBean>{
    private ImageView imageView;
    private Activity activity;
    /**
     * Constructor
     *
     * @param itemView
     * @param activity
     */
    public NetWorkImageHolderView1(View itemView, Activity activity) {
        super(itemView);
        // The activity is kept for the holder's whole lifetime, because updateUI passes it to
        // GlideUtils on every call.
        this.activity = activity;
    }

    @Override
    protected void initView(View itemView) {
        imageView =  itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(DetailBean data) {
        GlideUtils.loadImage(activity, imageView, data.getPath(), R.mipmap.common_img_fail_h300);
    }
}
