/*
 * Loads the food-order detail for the product id in the "bundle" argument and renders its HTML
 * detail in a WebView that it creates itself, after passing it through Utils.getNewContent.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;

/**
 * 在线订餐 产品介绍, 参数 bundle 为产品 id
 */
public class FoodIntroFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // Needs an arguments Bundle holding "bundle"; a new view means a new request.
        ExtendsKt.execute(RetrofitHelper.getApiService().getFoodOrderDetail(getArguments().getString("bundle")), new DefaultObserver<FoodOrderDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<FoodOrderDetailBean> response) {
                // A null base URL and inline HTML with UTF-8 encoding; the WebView is blank until
                // this runs.
                webView.loadDataWithBaseURL(null, Utils.getNewContent(response.getData().getProducts().getDetail()), "text/html", "utf-8", null);
            }
        });
        return webView;
    }
}
