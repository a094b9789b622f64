/*
 * Banner holder that shows the image named by an IndexBanner's getImg() value. initView stores the
 * ivPost ImageView, and updateUI hands that view, the activity, the getImg() value and the
 * common_img_fail_h300 mipmap to GlideUtils.loadImage.
 */
package com.dravevel.commonnanning.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.utils.GlideUtils;

import io.agora.yview.banner.holder.Holder;

public class NetWorkImageHolderView extends Holder<IndexBanner> {
    private ImageView imageView;
    private Activity activity;

    /**
     * Constructor
     *
     * @param itemView
     */
    public NetWorkImageHolderView(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(IndexBanner data) {
        // imageView is set only in initView, so calling updateUI before initView, or with a null
        // data object, throws a NullPointerException.
        GlideUtils.loadImage(activity, imageView, data.getImg(), R.mipmap.common_img_fail_h300);
    }
}
