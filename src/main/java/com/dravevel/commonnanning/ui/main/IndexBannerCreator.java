/*
 * Feeds a ConvenientBanner with advert images for one ad code. The static load method requests the
 * adverts and turns each one into an IndexBanner page. It then hands the pages to the banner
 * together with a new IndexBannerCreator. The banner uses that creator to inflate item_banner_img
 * and to wrap each item in a NetWorkIndexBannerImageHolderView that receives the Activity.
 */
package com.dravevel.commonnanning.ui.main;

import android.app.Activity;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AdvertEntity;
import com.dravevel.commonnanning.ui.entity.IndexBanner;
import com.dravevel.commonnanning.ui.holder.NetWorkIndexBannerImageHolderView;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;

import java.util.ArrayList;
import java.util.List;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.banner.holder.CBViewHolderCreator;
import io.agora.yview.banner.holder.Holder;

/**
 * 首页、游玩页的广告轮播
 */
public class IndexBannerCreator implements CBViewHolderCreator {
    /**
     * Handed to every holder this creator builds; the creator itself never reads it otherwise.
     */
    private final Activity activity;

    public IndexBannerCreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new NetWorkIndexBannerImageHolderView(itemView, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_img;
    }

    /**
     * 加载广告位 adCode 的图片, 没有图片时隐藏轮播
     */
    public static void load(final Activity activity, final ConvenientBanner banner, String adCode) {
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getIndexBannar(adCode), new DefaultObserver<AdvertEntity>() {
            @Override
            public void onSuccess(BaseResponse<AdvertEntity> response) {
                List<IndexBanner> pages = new ArrayList<>();
                for (AdvertEntity advert : response.getDatas()) {
                    IndexBanner page = new IndexBanner();
                    // A null pics value becomes an empty string, so every page carries a non-null
                    // image value.
                    page.setImg(advert.getPics() == null ? "" : advert.getPics());
                    page.setId(advert.getId());
                    pages.add(page);
                }
                // With no adverts the banner is hidden, but it still receives the empty page list
                // below. Example: one advert makes it visible without looping or auto-turning,
                // while two or more enable both.
                banner.setVisibility(pages.isEmpty() ? View.GONE : View.VISIBLE);
                banner.setPages(new IndexBannerCreator(activity), pages)
                        .setCanLoop(pages.size() > 1)
                        .setPageIndicator(new int[]{io.agora.yview.R.drawable.bga_banner_point_disabled, io.agora.yview.R.drawable.bga_banner_point_enabled})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                if (pages.size() > 1) {
                    banner.startTurning();
                }
            }
        });
    }
}
