/*
 * Shows one specialty product, looked up by the int extra "pid", and lets the user pick a
 * specification, favourite the product, add one unit to the cart or go to buy-now. initView wires
 * the refresh gesture, the struck-through market price and the horizontal after-sale list.
 * initData, which also serves as the pull-to-refresh handler, loads the detail into the data field
 * and the views. Every click handler reads data, so none of them works until a load has succeeded.
 * The specification field is shared: it defaults to the first option, the picker changes it, and
 * add-to-cart and buy-now both send it.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.common.SourceType;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.GoodsDetailBean;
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

import io.agora.yview.photoview.PicturePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 特产商品详情: 规格, 加入购物车, 立即购买
 */
public class SpecialtyDetaiActivity extends BaseActivity {

    /**
     * None of these view fields is assigned in this class, yet initView uses them directly, so
     * they must already be bound when initView runs.
     */
    HeadView headView;
    ImageView ivSpecialtyDetailCover;
    ImageView ivSubscribe;
    ImageView ivShoppingCart;
    TextView tvSpecialtyDetailCover;
    TextView tvSpecitaltyDetailTitle;
    TextView tvSpecialtySmallPrice;
    TextView tvSpecialtyMarketPrice;
    TextView tvCourierFee;
    TextView tvSell;
    TextView tvAreaCity;
    TextView tvPrice;
    TextView tvPutInCart;
    TextView tvBuy;
    TextView mTvCaradd;
    TextView tvRouteIntro;
    TextView tabLineOne;
    TextView tvProductSpecial;
    TextView tabLineTwo;
    TextView tvRouteBuyRule;
    TextView tabLineThree;
    TextView tvSelected;
    RecyclerView rvAfterSale;
    LinearLayout llCart;
    LinearLayout llProductIntro;
    LinearLayout llRouteIntro;
    LinearLayout llRouteBuyRule;
    LinearLayout ll_price;
    LinearLayout ll_routestyle;
    LinearLayout llAfterSale;
    LinearLayout llProductCategories;
    LinearLayout llProductParameters;
    LinearLayout ll_bottom;
    LinearLayout specialtyDetailsOrderLl;
    LinearLayout includeSpecialtySwitchTitle;
    SwipeRefreshLayout swipeRefresh;
    FrameLayout framelayout;

    /**
     * Read once from the intent, with 0 when the extra is absent, and sent as a string in every
     * request.
     */
    private int pid;
    /**
     * Null until the first successful load; the click handlers dereference it without a check.
     */
    private GoodsDetailBean data;
    /**
     * An empty string means nothing is chosen yet, which is what lets initData tell a default
     * apart from a pick the user has made.
     */
    private String specification = "";
    private WebView webView;
    /**
     * Backing list owned by the adapter; it is refilled in place so the adapter keeps the same
     * list reference.
     */
    private final List<String> afterSale = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> afterSaleAdapter;
    /**
     * Kept as a field because the button listeners on the custom layout are created before build()
     * returns and must reach the picker later.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialty_detai;
    }

    @Override
    public void initView() {
        headView.setTitle("商品详情");
        pid = getIntent().getIntExtra("pid", 0);
        webView = findViewById(R.id.web_view);
        // A refresh reruns the whole detail load; the spinner is stopped only in onSuccess.
        swipeRefresh.setOnRefreshListener(this::initData);
        tvSpecialtyMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        rvAfterSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterSaleAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sale, afterSale) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_after_sales, item);
            }
        };
        rvAfterSale.setAdapter(afterSaleAdapter);
    }

    @Override
    public void initData() {
        ExtendsKt.execute(RetrofitHelper.getApiService().goodsDetail(String.valueOf(pid)), new DefaultObserver<GoodsDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<GoodsDetailBean> response) {
                swipeRefresh.setRefreshing(false);
                data = response.getData();
                // The placeholder comes from the R class of another module.
                GlideUtils.loadImage(SpecialtyDetaiActivity.this, ivSpecialtyDetailCover, data.getCover(), com.dravevel.guide.R.mipmap.banner_default);
                // Shows how many images there are, not an image; for example, 5 images display as
                // "5".
                tvSpecialtyDetailCover.setText(String.valueOf(data.getImages().size()));
                tvSpecitaltyDetailTitle.setText(data.getName());
                tvSpecialtySmallPrice.setText("￥" + data.getSellPrice());
                tvPrice.setText("￥" + data.getSellPrice());
                tvSpecialtyMarketPrice.setText("￥" + data.getMarketPrice());
                tvCourierFee.setText(data.getLogisticsTip());
                tvSell.setText("已售" + data.getSales());
                tvAreaCity.setText(data.getRecPlace());
                // Clearing before addAll keeps a refresh from adding the same lines twice.
                afterSale.clear();
                afterSale.addAll(data.getAfterSale());
                afterSaleAdapter.notifyDataSetChanged();
                // A choice survives a refresh: with specifications ["500g","1kg"], the first load
                // picks "500g", and if the user then picks "1kg", a refresh keeps "1kg". With no
                // specifications it stays "" and the label is blank.
                if (specification.isEmpty() && !data.getSpecifications().isEmpty()) {
                    specification = data.getSpecifications().get(0);
                }
                tvSelected.setText(specification);
                // Each load shows the first tab again, whichever tab was open.
                productIntro();
            }
        });
    }

    /**
     * Only index 0 to 2 shows an underline; any other index hides all three. All tabs share one
     * WebView, so loading new HTML replaces the tab that was shown before.
     */
    private void showTab(int index, String content) {
        tabLineOne.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        tabLineTwo.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        tabLineThree.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        webView.loadDataWithBaseURL(null, Utils.getNewContent(content), "text/html", "utf-8", null);
    }

    public void productIntro() {
        showTab(0, data.getIntroduces());
    }

    public void routeIntro() {
        showTab(1, data.getSummary());
    }

    public void buyRule() {
        showTab(2, data.getShoopingTip());
    }

    /**
     * Gathers the image paths and opens the preview at the first one; when there are no images,
     * nothing happens.
     */
    public void specialtyDetailCoverClicked() {
        ArrayList<String> images = new ArrayList<>();
        for (GoodsDetailBean.Image image : data.getImages()) {
            images.add(image.getPath());
        }
        if (!images.isEmpty()) {
            startActivity(new Intent(this, PicturePreviewActivity.class).putExtra("currentPosition", 0).putStringArrayListExtra("imgList", images));
        }
    }

    /**
     * Requires login. The selected state of ivSubscribe stands for "favourited" and is changed
     * only after the server call succeeds.
     */
    public void ivSubscribeClicked() {
        if (!Utils.isLogin()) {
            ARouter.getInstance().build("/mine/loginActivity").navigation(this);
            return;
        }
        // The state is captured before the request, so the callback flips it and picks the toast
        // from the state the click started with.
        boolean collected = ivSubscribe.isSelected();
        ExtendsKt.execute(collected ? RetrofitHelper.getApiService().delCollection(String.valueOf(pid), SourceType.SHOPPING_SOURCE_TYPE)
                : RetrofitHelper.getApiService().saveCollection(String.valueOf(pid), SourceType.SHOPPING_SOURCE_TYPE, null, data.getName()), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ivSubscribe.setSelected(!collected);
                ToastUtils.showShort(collected ? "取消成功" : "收藏成功");
            }
        });
    }

    /**
     * Puts the after-sale lines one per line in a popup anchored at the bottom bar.
     */
    public void clickAfterSale() {
        CommonWindow.PayInfoWindow(this, ll_bottom, TextUtils.join("\n", afterSale));
    }

    public void clickProductParamers() {
        CommonWindow.PayInfoWindow(this, ll_bottom, data.getParameters());
    }

    /**
     * The picker is rebuilt on every click. Its start position is the index of the current
     * specification, and Math.max turns the -1 that indexOf gives for "" into 0.
     */
    public void clickProductCategories() {
        List<String> specifications = data.getSpecifications();
        pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // options1 is the index of the row chosen in the single-column picker.
            specification = specifications.get(options1);
            tvSelected.setText(specification);
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            v.findViewById(R.id.choose_date_sure).setOnClickListener(v1 -> {
                // returnData fires the select listener above before the picker closes; cancel only
                // closes it, so the earlier specification stays.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            v.findViewById(R.id.choose_date_cancel).setOnClickListener(v1 -> pvOptions.dismiss());
        }).setSelectOptions(Math.max(0, specifications.indexOf(specification))).build();
        pvOptions.setPicker(specifications);
        pvOptions.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_put_in_cart:
                if (!Utils.isLogin()) {
                    ARouter.getInstance().build("/mine/loginActivity").navigation(this);
                    break;
                }
                // The quantity is always "1"; the integer the server returns is written into
                // mTvCaradd.
                ExtendsKt.execute(RetrofitHelper.getApiService().addCart(String.valueOf(pid), "1", specification), new DefaultObserver<Integer>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> response) {
                        mTvCaradd.setText(String.valueOf(response.getData()));
                        ToastUtils.showShort("已加入购物车");
                    }
                });
                break;
            case R.id.tv_buy:
                // Buy-now sends the quantity under the key "acount" and the shopping tip under
                // "refund"; these keys must match what the target screen reads.
                ARouter.getInstance().build("/order/payNowActivity")
                        .withString("pid", String.valueOf(pid))
                        .withString("specification", specification)
                        .withString("acount", "1")
                        .withString("img", data.getCover())
                        .withString("refund", data.getShoopingTip())
                        .navigation(this);
                break;
            default:
                break;
        }
    }
}
