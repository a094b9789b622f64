/*
 * Shows an IndexBanner's getImg() image in the ivPost ImageView through GlideUtils.loadImage. It
 * matches NetWorkImageHolderView except for the mipmap it passes.
 */
package com.dravevel.commonnanning.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.utils.GlideUtils;

import io.agora.yview.banner.holder.Holder;

public class NetWorkIndexBannerImageHolderView extends Holder<IndexBanner> {
    private ImageView imageView;
    private Activity activity;

    /**
     * Constructor
     *
     * @param itemView
     */
    public NetWorkIndexBannerImageHolderView(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(IndexBanner data) {
        // common_ba_banner is passed here where NetWorkImageHolderView passes
        // common_img_fail_h300; both holders take the same IndexBanner data.
        GlideUtils.loadImage(activity, imageView, data.getImg(), R.mipmap.common_ba_banner);
    }
}
