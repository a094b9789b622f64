/*
 * Lists food packages ten at a time, with a name search. page and name are the shared query state.
 * initData, used by refresh and by search, resets page to 1, and load-more moves it up by one.
 * getData sends the current name and page, and its callback hands the result to Utils.pageDeal
 * before adding the rows to the adapter's list.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.TeamProductAllBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 在线订餐: 套餐列表, 可搜索, 每页10条
 */
public class FoodOrderListActivity extends BaseActivity {

    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * An empty string means no filter; it changes only when the search key is pressed.
     */
    private String name = "";
    /**
     * Owned by the adapter, which shows whatever this list holds.
     */
    private final ArrayList<TeamProductAllBean> foods = new ArrayList<>();
    private BaseQuickAdapter<TeamProductAllBean, BaseViewHolder> adapter;
    private ViewAnimator mVa;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialty_list2;
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.headView)).setTitle("在线订餐");
        mVa = findViewById(R.id.food_va);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this::initData);
        EditText etSearch = findViewById(R.id.et_specialty_list_search);
        etSearch.setHint("搜索套餐名称");
        // Acts only on ACTION_DOWN of the search or enter key, so the key-up does not start a
        // second search; returning true consumes the event.
        etSearch.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The trimmed text becomes the filter, and the search restarts at page 1 through
                // initData.
                name = etSearch.getText().toString().trim();
                initData();
                Utils.disMissKeyBorad(this);
                return true;
            }
            return false;
        });
        RecyclerView rvList = findViewById(R.id.rv_specialty_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<TeamProductAllBean, BaseViewHolder>(R.layout.item_specialty, foods) {
            @Override
            protected void convert(BaseViewHolder helper, TeamProductAllBean item) {
                helper.setText(R.id.tv_specialty_list_name, item.getName())
                        .setText(R.id.tv_specialty_sell_price, "￥" + item.getMinSellPrice() + "起")
                        .setText(R.id.tv_sales, "已售" + item.getSales())
                        .setText(R.id.tv_start_area_city, item.getAddress());
                helper.getView(R.id.tv_is_recommend).setVisibility(item.isRecommend() ? View.VISIBLE : View.GONE);
                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_specialty_list_img), item.getProductImage(), com.dravevel.guide.R.mipmap.banner_default);
                // Opens the detail screen with the item's pid as an int extra.
                helper.itemView.setOnClickListener(v -> ARouter.getInstance().build("/order/foodOrderDetailActivity")
                        .withInt("pid", item.getPid()).navigation(FoodOrderListActivity.this));
            }
        };
        // The page goes up before the request: after page 1 loads, reaching the end asks for page
        // 2.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rvList);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        page = 1;
        getData();
    }

    private void getData() {
        // Page size 10, sent together with the current name and page.
        ExtendsKt.execute(RetrofitHelper.getApiService().getFoodOrderList(name, page, 10), new DefaultObserver<TeamProductAllBean>() {
            @Override
            public void onSuccess(BaseResponse<TeamProductAllBean> response) {
                swipeRefresh.setRefreshing(false);
                // pageDeal is called while foods still holds only the earlier rows, so it sees the
                // list as it stood before this page.
                Utils.pageDeal(page, foods, response, adapter, mVa);
                foods.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
