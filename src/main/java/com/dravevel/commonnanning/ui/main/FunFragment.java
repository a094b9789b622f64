/*
 * Builds the play tab: a banner, a panorama entry, horizontal recommended spots, travel guides and
 * a list of nearby spots. initView wires each list to a fixed backing list and its adapter.
 * initData fills them with three independent requests plus the banner load. Pull-to-refresh simply
 * repeats initData, and each response replaces its list's contents in place, so the adapters keep
 * pointing at the same objects.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.scenic.ScenicListActivity;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.ui.entity.TravelGuideBean;
import com.dravevel.commonnanning.ui.scenic.PanoramicListActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicRecommendAdapter;
import com.dravevel.commonnanning.ui.scenic.TravelGuideAdapter;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

import io.agora.yview.banner.ConvenientBanner;
import io.agora.yview.scrollview.JudgeNestedScrollView;

/**
 * 游玩: 轮播, 全景游览, 推荐景点, 游记攻略, 全部景点
 */
public class FunFragment extends BaseFragment {

    HeadView mHeadView;
    RecyclerView mAllRv;
    ConvenientBanner mBanner;
    SmartRefreshLayout mSmartRefresh;
    LinearLayout fun_panorama_ll;
    RecyclerView rvScenicRecommend;
    LinearLayout llScenicRecommed;
    RecyclerView rvTravel;
    LinearLayout llTravelGuide;
    JudgeNestedScrollView scrollview;

    /**
     * The fragment owns these final lists and hands them to the adapters once. Refreshes clear and
     * refill them instead of replacing them.
     */
    private final List<ScenicChild> recommendData = new ArrayList<>();
    private final List<TravelGuideBean> travelData = new ArrayList<>();
    private final List<FoundNearEy> allData = new ArrayList<>();
    private ScenicRecommendAdapter recommendAdapter;
    private TravelGuideAdapter travelAdapter;
    /**
     * Typed as the base adapter because it is an anonymous subclass built in initView.
     */
    private BaseQuickAdapter<FoundNearEy, BaseViewHolder> allAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fun;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mHeadView.setTitle("游玩");
        mHeadView.setBackHidden(false);
        fun_panorama_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PanoramicListActivity.class));
            }
        });
        // Recommended spots scroll sideways inside their own row.
        rvScenicRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new ScenicRecommendAdapter(getActivity(), R.layout.item_recommend_scenic_new, recommendData);
        rvScenicRecommend.setAdapter(recommendAdapter);
        rvTravel.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the vertical lists move with the outer scroll view instead of
        // scrolling on their own.
        rvTravel.setNestedScrollingEnabled(false);
        travelAdapter = new TravelGuideAdapter(getActivity(), R.layout.item_travel_new, travelData);
        rvTravel.setAdapter(travelAdapter);
        mAllRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAllRv.setNestedScrollingEnabled(false);
        // Rows of the all-spots list show name, introduce text and image, with a placeholder image
        // when loading fails.
        allAdapter = new BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_child, allData) {
            @Override
            protected void convert(BaseViewHolder helper, FoundNearEy item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_content, item.getIntroduce());
                GlideUtils.loadImage(getActivity(), helper.getView(R.id.index_img_jie), item.getImage(), R.mipmap.common_img_fail_h158);
                // The Int id becomes a String under "id", the same key ScenicDetailActivity
                // receives from scenicItemClickListener.
                helper.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), ScenicDetailActivity.class).putExtra("id", String.valueOf(item.getId()))));
            }
        };
        mAllRv.setAdapter(allAdapter);
        // Refresh reruns all loads and closes the spinner after 1000 ms, whether or not the
        // requests have finished.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            initData();
            mSmartRefresh.finishRefresh(1000);
        });
    }

    @Override
    protected void initData() {
        // IndexBannerCreator loads the banner for the "fun_top" slot into mBanner.
        IndexBannerCreator.load(getActivity(), mBanner, "fun_top");
        // Asks for the first page of six recommended spots. An empty result hides the whole
        // recommend section.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getScenicChild("1", "6", null), new DefaultObserver<ScenicChild>() {
            @Override
            public void onSuccess(BaseResponse<ScenicChild> response) {
                // Clearing before adding keeps refreshes from stacking duplicates.
                recommendData.clear();
                recommendData.addAll(response.getDatas());
                recommendAdapter.notifyDataSetChanged();
                llScenicRecommed.setVisibility(recommendData.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        // Asks for the first page of three guides.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().travelStrategyList(1, 3), new DefaultObserver<TravelGuideBean>() {
            @Override
            public void onSuccess(BaseResponse<TravelGuideBean> response) {
                travelData.clear();
                travelData.addAll(response.getDatas());
                travelAdapter.notifyDataSetChanged();
            }
        });
        // Nearby spots use the location saved in SPUtils and ask for the first page of ten. The
        // other arguments are passed as given.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getAroundMap("1", "10", SPUtils.getInstance().getString("latitude"),
                SPUtils.getInstance().getString("longitude"), "0", "5000"), new DefaultObserver<FoundNearEy>() {
            @Override
            public void onSuccess(BaseResponse<FoundNearEy> response) {
                allData.clear();
                allData.addAll(response.getDatas());
                allAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles the section headers. The travel guide header opens LineActivity, and every other
     * view opens the full scenic list.
     */
    public void click(View v) {
        if (v.getId() == R.id.ll_travel_guide) {
            startActivity(new Intent(getActivity(), LineActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ScenicListActivity.class));
        }
    }
}
