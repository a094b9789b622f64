/*
 * Shows one travel route, looked up by the string extra "id". RouteIntroFragment sits in the frame
 * container, and the buy-rule text sits beside it in tvBuyRule; showIntro switches between them.
 * initData, also used for pull-to-refresh, loads the header into the data field. The click
 * handlers read data for the preview, the review screens and favouriting, and booking opens
 * ScenicOrderEditActivity with payType 2. Favourites and reviews use LINE_SOURCE_TYPE as their
 * source type.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.library.flowlayout.NestedRecyclerView;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 线路详情: 行程介绍(RouteIntroFragment)和购买须知, 收藏, 点评, 预订
 */
public class RouteDetailActivity extends BaseActivity {

    /** 点评、收藏的来源模块: 线路 */
    private static final String LINE_SOURCE_TYPE = "sourceType_6";

    /**
     * These view fields are not assigned in this class, yet initView uses them, so they must
     * already be bound when it runs.
     */
    HeadView headView;
    ImageView ivRouteDetailCover, ivSubscribe, fab;
    TextView tvRouteDetailCover, tvRouteDetailTitle, tvRouteSmallPrice, tvTicketMarketPrice, tvScore, tvHotelReviewTitle, tvReview,
            tvReviewSeeMore, tvRouteIntro, tabLineOne, tvRouteBuyRule, tabLineTwo, tvDepartureCity, tvOrderTimeHint, tvLinePay;
    RatingBar ratingbar;
    NestedRecyclerView recRouteTag;
    RecyclerView lvHotelReview, rvRouteDay;
    LinearLayout llRouteIntro, llRouteBuyRule, mLlTime, mLlPrice, llScore;
    FrameLayout framelayout;
    NestedScrollView scrollView;
    SwipeRefreshLayout refresh;

    /**
     * Route id passed as a string to the detail, review, favourite and booking calls.
     */
    private String id;
    /**
     * Null until the first successful load; the handlers use it without a check.
     */
    private RouteDetailBean data;
    /**
     * Looked up by id in initView, not held like the other view fields.
     */
    private TextView tvBuyRule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_detail;
    }

    @Override
    public void initView() {
        headView.setTitle("线路详情");
        // getExtras() returns null for an intent with no extras, so the caller must supply "id".
        id = getIntent().getExtras().getString("id");
        tvBuyRule = findViewById(R.id.tv_buy_rule_content);
        tvTicketMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        recRouteTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        refresh.setOnRefreshListener(this::initData);
        // The intro fragment is added once here; a refresh reloads only the header data, not the
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, RouteIntroFragment.newInstance(id)).commit();
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().routeDetail(id), new DefaultObserver<RouteDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResponse<RouteDetailBean> response) {
                refresh.setRefreshing(false);
                data = response.getData();
                GlideUtils.loadImage(RouteDetailActivity.this, ivRouteDetailCover,
                        data.getProductImages().isEmpty() ? null : data.getProductImages().get(0).getSource(), com.dravevel.guide.R.mipmap.banner_default);
                // Shows the number of images; for example, 3 images display as "3".
                tvRouteDetailCover.setText(String.valueOf(data.getProductImages().size()));
                tvRouteDetailTitle.setText(data.getProductName());
                // For example, a minimum price of 199 displays as "￥199起".
                tvRouteSmallPrice.setText("￥" + data.getMinSellPrice() + "起");
                tvTicketMarketPrice.setText("￥" + data.getMarketPrice());
                // The comment level string is parsed for the stars and also shown as text; "4.5"
                // gives 4.5 stars and "4.5分".
                ratingbar.setRating(Float.parseFloat(data.getCommentLevel()));
                tvScore.setText(data.getCommentLevel() + "分");
                tvDepartureCity.setText("出发城市：" + data.getLineCity());
                tvBuyRule.setText(data.getBuyRule());
                // Tags are split on single spaces, so "亲子 休闲" gives two tags; a feature that
                // Utils.isnotNull rejects gives none. A new adapter is set on each load.
                recRouteTag.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3,
                        Utils.isnotNull(data.getFeature()) ? Arrays.asList(data.getFeature().split(" ")) : new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_label, item);
                    }
                });
            }
        });
    }

    /**
     * true shows the fragment container and hides the rule text; false does the reverse. The
     * container uses GONE so the rule text takes its space, while the underlines use INVISIBLE so
     * the tab bar keeps its layout.
     */
    private void showIntro(boolean intro) {
        tabLineOne.setVisibility(intro ? View.VISIBLE : View.INVISIBLE);
        tabLineTwo.setVisibility(intro ? View.INVISIBLE : View.VISIBLE);
        framelayout.setVisibility(intro ? View.VISIBLE : View.GONE);
        tvBuyRule.setVisibility(intro ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_specialty_detail_cover:
                ArrayList<String> images = new ArrayList<>();
                for (LineEntity.ProductImage image : data.getProductImages()) {
                    images.add(image.getSource());
                }
                // Opens at the first image, and is started even when the list is empty.
                startActivity(new Intent(this, PicturePreviewActivity.class).putExtra("currentPosition", 0).putStringArrayListExtra("imgList", images));
                break;
            case R.id.tv_review:
                if (Utils.isLogin()) {
                    // Requires login; the review screen is started for a result with request code
                    // 100.
                    ARouter.getInstance().build("/main/WriteCommentActivity").withString("name", data.getProductName())
                            .withString("id", id).withString("type", LINE_SOURCE_TYPE).withString("TYPE", "0").navigation(this, 100);
                } else {
                    ARouter.getInstance().build("/mine/loginActivity").navigation(this);
                }
                break;
            case R.id.tv_review_see_more:
                // Viewing more reviews does not require login.
                ARouter.getInstance().build("/line/CommentMoreActivity").withString("name", data.getProductName())
                        .withString("id", id).withString("type", LINE_SOURCE_TYPE).withString("TYPE", "0").navigation(this);
                break;
            case R.id.ll_route_intro:
                showIntro(true);
                break;
            case R.id.ll_route_buy_rule:
                showIntro(false);
                break;
            case R.id.iv_subscribe:
                collect();
                break;
            case R.id.tv_line_pay:
                // Booking passes the id and payType 2 to the order form.
                startActivity(new Intent(this, ScenicOrderEditActivity.class).putExtra("id", id).putExtra("payType", 2));
                break;
            default:
                break;
        }
    }

    /**
     * Requires login. The selected state of ivSubscribe stands for "favourited" and changes only
     * after the server call succeeds.
     */
    private void collect() {
        if (!Utils.isLogin()) {
            ARouter.getInstance().build("/mine/loginActivity").navigation(this);
            return;
        }
        // Captured before the request, so the callback flips the state and picks the toast from
        // the state the click started with.
        boolean collected = ivSubscribe.isSelected();
        ExtendsKt.execute(collected ? RetrofitHelper.getApiService().delCollection(id, LINE_SOURCE_TYPE)
                : RetrofitHelper.getApiService().saveCollection(id, LINE_SOURCE_TYPE, null, data.getProductName()), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ivSubscribe.setSelected(!collected);
                ToastUtils.showShort(collected ? "取消成功" : "收藏成功");
            }
        });
    }
}
