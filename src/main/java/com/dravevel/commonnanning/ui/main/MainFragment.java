/*
 * Builds the home page from several sections: a banner, a scrolling notice line, a grid of feature
 * entries, nearby scenic spots, a child fragment with hot spots and a row of videos. It also holds
 * the click handlers for the fixed entries. initView wires every adapter to a list this fragment
 * owns, and initData fills those lists through separate requests. Each request clears its list,
 * adds the new items and hides its section when nothing came back. Pull-to-refresh repeats
 * initData and also reloads the hot-spot child fragment.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.RecommendScenicListActivity;
import com.dravevel.commonnanning.scenic.RestaurantListActivity;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.scenic.ScenicListActivity;
import com.dravevel.commonnanning.scenic.SpecialtyListActivity;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.ui.entity.NewsListEntity;
import com.dravevel.commonnanning.ui.entity.VideoListBean;
import com.dravevel.commonnanning.ui.route.MineRouteActivity;
import com.dravevel.commonnanning.ui.scenic.AlbumActivity;
import com.dravevel.commonnanning.ui.scenic.PanoramicListActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewLqActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicVideoActivity;
import com.dravevel.commonnanning.ui.scenic.VideoAdapter;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.utils.MapNaviUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.VerticalScrollTextView;

import java.util.ArrayList;
import java.util.List;

import io.agora.yview.banner.ConvenientBanner;

/**
 * 首页: 轮播, 公告, 景点/美食/购物, 功能入口, 导览地图, 周边景点, 热门景点, 精彩视频
 */
public class MainFragment extends BaseFragment {

    SmartRefreshLayout mRefreshLayout;
    ConvenientBanner mBanner;
    Toolbar toolbar;
    RecyclerView mRv;
    VerticalScrollTextView mVertextView;
    ImageView mImgMap;
    TextView mTvMapTitle;
    TextView tvScenic;
    TextView tvFood;
    TextView tvBuy;
    ProgressBar mProbar;
    RecyclerView mRvJieQ;
    TextView indexPlayTitle;
    RecyclerView mRvPlay;
    TextView mTvMapIn;
    LinearLayout ll_guide;
    LinearLayout ll_play;
    LinearLayout ll_activity;
    RelativeLayout mLocation;
    ImageView indexNotice;

    /**
     * 功能入口打开的页面, 与 index_grid_name 的名称一一对应
     */
    private static final Class<?>[] GRID_TARGETS = {ScenicOverviewLqActivity.class, RealTimeInformationActivity.class,
            KeLiuViewActivity.class, ShopActivity.class, NewsListActivity.class, PanoramicListActivity.class,
            ScenicVideoActivity.class, AlbumActivity.class, MineRouteActivity.class};
    /**
     * The grid has one cell per index_grid_name entry, and each cell reads the same index here and
     * in GRID_TARGETS. Neither array may therefore be shorter than the name list.
     */
    private static final int[] GRID_ICONS = {R.mipmap.index_icon_overview, R.mipmap.index_icon_realtime,
            R.mipmap.index_icon_keliu, R.mipmap.index_icon_shop, R.mipmap.index_icon_news, R.mipmap.index_icon_panorama,
            R.mipmap.index_icon_video, R.mipmap.index_icon_album, R.mipmap.my_features_stroke};

    /**
     * Titles for the notice line. They are cleared and refilled on each notice response.
     */
    private final ArrayList<String> notices = new ArrayList<>();
    private final List<FoundNearEy> scenicData = new ArrayList<>();
    private final List<VideoListBean> videoData = new ArrayList<>();
    /**
     * Created once and placed into index_hot_fl in initView. Refresh reloads it by calling its
     * initData directly.
     */
    private final MainHotFragment hotFragment = new MainHotFragment();

    private BaseQuickAdapter<FoundNearEy, BaseViewHolder> scenicAdapter;
    private VideoAdapter videoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_location)).setText(SPUtils.getInstance().getString("cityname"));
        // Title of the map card: the configured city name followed by the guide-map label.
        mTvMapTitle.setText(ProjectConfig.CITY_NAME + "导览图");
        final String[] names = getResources().getStringArray(R.array.index_grid_name);
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRv.setNestedScrollingEnabled(false);
        // The grid's items are just the positions 0 to names.length - 1, and convert uses each one
        // to pick the name, icon and target. Example: with nine names the items are 0 through 8.
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            positions.add(i);
        }
        mRv.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.index_gridview_adapter_item, positions) {
            @Override
            protected void convert(BaseViewHolder helper, final Integer position) {
                helper.setText(R.id.index_item_gd_name, names[position]);
                ((ImageView) helper.getView(R.id.index_item_gd_img)).setImageResource(GRID_ICONS[position]);
                helper.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), GRID_TARGETS[position]);
                        // Only the news list needs extras. It gets the grid name as its title and
                        // the lyzx params value.
                        if (GRID_TARGETS[position] == NewsListActivity.class) {
                            intent.putExtra("title", names[position]).putExtra("params", "lyzx");
                        }
                        startActivity(intent);
                    }
                });
            }
        });

        mRvJieQ.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each nearby spot shows its name and image, with common_img_fail_h158 as the fallback,
        // and opens its detail screen on click.
        scenicAdapter = new BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_must_go, scenicData) {
            @Override
            protected void convert(BaseViewHolder helper, final FoundNearEy item) {
                helper.setText(R.id.tv_index_scenic, item.getName());
                GlideUtils.loadImage(getActivity(), helper.getView(R.id.img_index_scenic), item.getImage(), R.mipmap.common_img_fail_h158);
                helper.setOnClickListener(R.id.item_scenic_two_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the id as a string, so it is converted with
                        // String.valueOf first.
                        startActivity(new Intent(getActivity(), ScenicDetailActivity.class).putExtra("id", String.valueOf(item.getId())));
                    }
                });
            }
        };
        mRvJieQ.setAdapter(scenicAdapter);

        mRvPlay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The video row reuses the scenic item layout, item_scenic_must_go.
        videoAdapter = new VideoAdapter(getActivity(), R.layout.item_scenic_must_go, videoData);
        mRvPlay.setAdapter(videoAdapter);

        // replace keeps only this hot fragment in index_hot_fl, even if initView runs again.
        getChildFragmentManager().beginTransaction().replace(R.id.index_hot_fl, hotFragment).commit();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
            hotFragment.initData();
            mRefreshLayout.finishRefresh(1000);
        });
    }

    @Override
    protected void initData() {
        // Loads banner adverts for the index_top ad code. IndexBannerCreator.load handles the
        // banner's visibility and looping.
        IndexBannerCreator.load(getActivity(), mBanner, "index_top");
        getNotice();
        getScenic();
        getVideo();
    }

    /**
     * 景区公告滚动显示, 没有公告时隐藏
     */
    private void getNotice() {
        // Notices come from the jqgg category, the same one the notice entry opens in
        // onViewClicked.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getNewsList("jqgg", "3", "1"), new DefaultObserver<NewsListEntity>() {
            @Override
            public void onSuccess(BaseResponse<NewsListEntity> response) {
                notices.clear();
                for (NewsListEntity entity : response.getDatas()) {
                    notices.add(entity.getTitle());
                }
                // With no titles only the notice row is hidden. The text view still receives the
                // empty list and startPlay.
                ll_activity.setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
                mVertextView.setDataSource(notices);
                mVertextView.startPlay();
            }
        });
    }

    /**
     * 周边景点
     */
    private void getScenic() {
        // The progress bar is shown before the request and hidden on both success and failure, so
        // it never stays visible after either outcome.
        mProbar.setVisibility(View.VISIBLE);
        // Coordinates are the latitude and longitude strings stored in SPUtils, and they are
        // passed without parsing.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getAroundMap("1", "10", SPUtils.getInstance().getString("latitude"),
                SPUtils.getInstance().getString("longitude"), "0", "5000"), new DefaultObserver<FoundNearEy>() {
            @Override
            public void onSuccess(BaseResponse<FoundNearEy> response) {
                mProbar.setVisibility(View.GONE);
                scenicData.clear();
                scenicData.addAll(response.getDatas());
                scenicAdapter.notifyDataSetChanged();
                // The nearby section is hidden when the response contains no spots.
                ll_guide.setVisibility(scenicData.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(String message) {
                mProbar.setVisibility(View.GONE);
                // The progress bar is hidden before the default failure handling runs.
                super.onFail(message);
            }
        });
    }

    /**
     * 精彩视频
     */
    private void getVideo() {
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().getSceneryVideo(10, 1), new DefaultObserver<VideoListBean>() {
            @Override
            public void onSuccess(BaseResponse<VideoListBean> response) {
                videoData.clear();
                videoData.addAll(response.getDatas());
                videoAdapter.notifyDataSetChanged();
                ll_play.setVisibility(videoData.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Click handler for the fixed entries, which dispatches on the view id. Ids that are not
     * listed do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scenic:
                startActivity(new Intent(getActivity(), ScenicListActivity.class));
                break;
            case R.id.tv_food:
                startActivity(new Intent(getActivity(), RestaurantListActivity.class));
                break;
            case R.id.tv_buy:
                startActivity(new Intent(getActivity(), SpecialtyListActivity.class));
                break;
            case R.id.index_et_search:
                startActivity(new Intent(getActivity(), RecommendScenicListActivity.class));
                break;
            case R.id.index_notice:
                // Opens the news list with the notice title and the jqgg params value, the same
                // category the notice line is loaded from.
                startActivity(new Intent(getActivity(), NewsListActivity.class).putExtra("title", "景区公告").putExtra("params", "jqgg"));
                break;
            case R.id.rl_location:
                // Weather opens in WebViewActivity with a URL whose region parameter comes from
                // ProjectConfig.REGION.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("title", "天气")
                        .putExtra("url", "http://weather.example/geekUI/mobile/demo/#/weather?region=" + ProjectConfig.REGION));
                break;
            case R.id.tv_map_in:
                // Navigation goes from the stored position and city address to the configured city
                // coordinates. The stored latitude and longitude must parse as numbers, because
                // Double.parseDouble throws for anything else.
                MapNaviUtils.isMapNaviUtils(getActivity(), Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                        Double.parseDouble(SPUtils.getInstance().getString("longitude")), SPUtils.getInstance().getString("cityAddress"),
                        ProjectConfig.COMMON_LAT, ProjectConfig.COMMON_LNG, ProjectConfig.CITY_NAME);
                break;
            default:
                break;
        }
    }
}
