/*
 * Shows one food product, identified by the int extra "pid". onCreate binds the views, then
 * initView reads pid and sets up pull-to-refresh and the horizontal feature list, and initData
 * fetches the detail and fills the texts, prices, cover, HTML description and feature tags. The
 * loaded bean is kept in data, and pid, data and tagList are shared with the click handlers. The
 * cover opens an image preview, the phone button dials the business, pay opens the order edit
 * screen, and the heart toggles a server-side collection after a login check. The two tabs switch
 * between the HTML description and the refund text.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Other screens open this screen by this route path, putting the product id in the extras as the
 * int "pid".
 */
@Route(path = "/order/foodOrderDetailActivity")
public class FoodOrderDetailActivity extends BaseActivity {

    /**
     * The view fields without a modifier are assigned by FoodOrderDetailActivity_ViewBinding
     * during ButterKnife.bind, so they are null before onCreate binds, and unbind sets them back
     * to null.
     */
    ImageView ivFoodOrderDetailCover;
    ImageView ivSubscribe;
    TextView tvFoodOrderDetailCover;
    TextView tvFoodOrderTitle;
    TextView tvFoodSellPrice;
    TextView tvFoodMarketPrice;
    TextView tvFoodValidity;
    TextView tvFoodAddress;
    Button btnPhone;
    TextView tvRouteIntro;
    TextView tabLineOne;
    LinearLayout llRouteIntro;
    TextView tvRouteBuyRule;
    TextView tabLineTwo;
    LinearLayout llRouteBuyRule;
    TextView tvFoodSellPrice2;
    TextView tvFoodMarketPrice2;
    TextView tvPay;
    private Bundle bundle;
    HeadView headView;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView rvFeature;
    /**
     * Set on every successful detail response of this screen. The cover, phone and collection
     * handlers read it, and do nothing while it is null.
     */
    public FoodOrderDetailBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);
        ButterKnife.bind(this);
        // initView must come first: setTagAdapter creates features, which the response callback
        // in initData clears and refills.
        initView();

        initData();
    }

    /**
     * Built once in setTagAdapter and kept for the life of the screen, so a refresh only needs
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;
    /**
     * Backing list of featureAdapter. The adapter holds this same instance, so the list is cleared
     * and refilled in place, never replaced.
     */
    public ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> features;
    /**
     * Holds the feature names in the same order as features. It is passed to the order edit
     * screen as "tagList".
     */
    public ArrayList<String> tagList = new ArrayList<>();
    WebView webView;
    TextView tvRefundReason;
    LinearLayout llRefundReason;

    @Override
    public void initView() {
        headView.setTitle("在线订餐");
        try{
            // If the intent has no extras, the exception is caught and pid keeps its default of 0,
            // so the detail is then requested for id "0".
            pid = getIntent().getExtras().getInt("pid");
        }catch(Exception e){
            e.printStackTrace();
        }

        //下拉刷新相关
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches everything. The response or its failure stops the spinner.
                initData();
            }
        });

        webView.getSettings();

        // The refund block starts hidden, so the description web view is what shows first,
        // matching the intro tab.
        llRefundReason.setVisibility(View.GONE);
        setTagAdapter();
    }

    /**
     * 标签适配器
     */
    private void setTagAdapter() {
        //设置RecycleView管理器 横向布局
        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        features = new ArrayList<>();
        // Each item shows only its feature name, using the item_after_sale layout.
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_after_sale, features) {

            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_after_sales, item.getFeatureName());
            }
        };
        rvFeature.setAdapter(featureAdapter);
    }

    /**
     * Both fragments are created with the activity and are never null. Their arguments are set
     * again on each successful load.
     */
    private BuyRuleFragment buyRuleFragment = new BuyRuleFragment();
    private FoodIntroFragment foodIntroFragment = new FoodIntroFragment();

    @Override
    public int getLayoutId() {
        // Returns the same layout that onCreate sets directly.
        return R.layout.activity_food_order_detail;
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // may touch views. Its disposable is handed to addDisposable.
        RetrofitHelper.getApiService()
                .getFoodOrderDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoodOrderDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure only the spinner stops; data and the views keep whatever the
                        // last successful load set.
                        super.onFail(message);
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FoodOrderDetailBean> response) {
                        data = response.getData();
                        // Clearing both lists first makes a refresh replace the tags instead of
                        // appending to them. Afterwards features and tagList hold the same names
                        // in the same order.
                        features.clear();
                        tagList.clear();
                        swipeRefresh.setRefreshing(false);
                        tvFoodOrderTitle.setText(response.getData().getProducts().getName());
                        // Shows the number of product images as text; for example, three images
                        // show "3".
                        tvFoodOrderDetailCover.setText(response.getData().getProducts().getProductImages().size() + "");
                        tvFoodSellPrice.setText(String.valueOf(response.getData().getProducts().getDayPrice().getPrice()));
                        // The same day price appears twice: bare in the header and after the ￥
                        // sign in the bottom bar.
                        tvFoodSellPrice2.setText("￥" + response.getData().getProducts().getDayPrice().getPrice());
                        // Strike-through is added to the existing paint flags.
                        tvFoodMarketPrice.setPaintFlags(tvFoodMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvFoodMarketPrice.setText("￥" + response.getData().getProducts().getDayPrice().getMarketPrice());
                        tvFoodMarketPrice2.setPaintFlags(tvFoodMarketPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvFoodMarketPrice2.setText("￥" + response.getData().getProducts().getDayPrice().getMarketPrice());
                        tvRefundReason.setText(response.getData().getProducts().getRefundInfo());
                        tvFoodValidity.setText("有限期限：" + response.getData().getProducts().getValidity());
                        tvFoodAddress.setText(response.getData().getProducts().getAddress());
                        // The product detail goes through Utils.getNewContent and is loaded as
                        // UTF-8 text/html with a null base URL.
                        webView.loadDataWithBaseURL(null, Utils.getNewContent(response.getData().getProducts().getDetail()), "text/html", "utf-8", null);
                        tvRouteIntro.setText("产品介绍");
                        tvRouteBuyRule.setText("购买须知");

                        // The first product image; with none, the error image shows.
                        Glide.with(FoodOrderDetailActivity.this)
                                .load(response.getData().getProducts().getProductImages().isEmpty() ? null : response.getData().getProducts().getProductImages().get(0).getLarge())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.default_drive)
                                        .placeholder(R.mipmap.default_drive))
                                .into(ivFoodOrderDetailCover);

                        features.addAll(response.getData().getProducts().getFeature());
                        for (FoodOrderDetailBean.ProductsBean.FeatureBean bean :
                                response.getData().getProducts().getFeature()) {
                            tagList.add(bean.getFeatureName());
                        }

                        // The adapter must be notified because its list was changed in place.
                        featureAdapter.notifyDataSetChanged();
                        // Each fragment gets its own Bundle carrying the pid as a string under the
                        // key "bundle".
                        bundle = new Bundle();
                        bundle.putString("bundle",String.valueOf(pid));
                        foodIntroFragment.setArguments(bundle);
                        bundle = new Bundle();
                        bundle.putString("bundle",String.valueOf(pid));
                        buyRuleFragment.setArguments(bundle);
                    }
                });
    }


    /**
     * Hides both fragments, then shows the intro for index 0 or the buy rule for index 1; any
     * other index leaves both hidden. The commit allows state loss, so it does not throw after the
     * state is saved.
     */
    private void switchFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                transaction.show(foodIntroFragment);
                break;
            case 1:
                transaction.show(buyRuleFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (foodIntroFragment != null) {
            transaction.hide(foodIntroFragment);
        }
        if (buyRuleFragment != null) {
            transaction.hide(buyRuleFragment);
        }
    }

    /**
     * Intro tab: highlights its title and underline, shows the HTML description and hides the
     * refund text.
     */
    public void llRouteIntroClicked() {
        setRouteIntroChecked();
        llRefundReason.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Buy-rule tab: the reverse of the intro tab, so the refund text shows and the web view is
     * gone.
     */
    public void llRouteBuyRuleClicked() {
        setBuyRuleChecked();
        llRefundReason.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /**
     * After either tab method runs, one title has the main color and its underline visible, while
     * the other title is black and its underline is gone.
     */
    private void setRouteIntroChecked() {
        tvRouteIntro.setTextColor(getResources().getColor(io.agora.yview.R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);
        tvRouteBuyRule.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);
    }

    private void setBuyRuleChecked() {
        tvRouteBuyRule.setTextColor(getResources().getColor(io.agora.yview.R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);
        tvRouteIntro.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }

    /**
     * Collects the medium-size URL of every product image, while the cover itself loads the large
     * one, and opens the preview at position 0. If there are no images, nothing starts.
     */
    public void foodDetailCoverClicked() {
        if (data == null) return;
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
            list.add(data.getProducts().getProductImages().get(i).getMedium());
        }
        if (list.size() > 0) {

            // 传递的图片集合
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", 0);
            bundle.putStringArrayList("imgList", list);

            // 图片预览
            Intent intent = new Intent(FoodOrderDetailActivity.this, PicturePreviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void phoneClicked() {
        // Does nothing until the detail is loaded.
        if (data == null) return;
        Utils.justCall(this,data.getProducts().getBusinessPhone());
    }

    /**
     * Does not check data, so it also works before loading. For example, pid 12 sends id "12",
     * payType 3 and whatever tags are loaded so far, which is an empty list before the first
     * response.
     */
    public void tvPayClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + pid);
        bundle.putInt("payType", 3);
        bundle.putStringArrayList("tagList", tagList);
        Intent intent = new Intent(FoodOrderDetailActivity.this, ScenicOrderEditActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Product id read from the intent in initView, and 0 if none was given. It is used by every
     * request and by the pay extras.
     */
    private int pid;

    /**
     * A logged-out user is sent to LoginActivity and nothing is toggled.
     */
    public void subscribeClicked() {
        if(!Utils.isLogin()){
            startActivity(new Intent(this, LoginActivity.class));
        }else{
            setEnshrineChecked();
        }
    }

    /**
     * The selected state of ivSubscribe picks the request: unselected saves the collection,
     * selected deletes it. The state changes only in the callbacks, which are posted to the main
     * thread and so run after this method returns. The check at the second branch therefore sees
     * the same state, and each click sends one request.
     */
    private void setEnshrineChecked() {
        if (data == null) return;
        if (!ivSubscribe.isSelected()) {
            RetrofitHelper.getApiService()
                    .saveCollection(String.valueOf(pid), "sourceType_8", null, data.getProducts().getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            // A response code of 0 counts as success and marks the heart selected;
                            // any other code leaves it unselected.
                            if (response.getCode() == 0) {
                                ivSubscribe.setSelected(true);
                                ToastUtils.showShort("收藏成功");
                            } else {
                                ivSubscribe.setSelected(false);
                                ToastUtils.showShort("收藏失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network error only shows the toast; the selection stays as it was.
                            ToastUtils.showShort("收藏失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        if (ivSubscribe.isSelected()) {
            RetrofitHelper.getApiService().delCollection(String.valueOf(pid), "sourceType_8")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            // Only code 0 clears the selection; on any other code the heart stays
                            // selected.
                            if (response.getCode() == 0) {
                                ivSubscribe.setSelected(false);
                                ToastUtils.showShort("取消成功");
                            } else {
                                ToastUtils.showShort("取消失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("取消失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
