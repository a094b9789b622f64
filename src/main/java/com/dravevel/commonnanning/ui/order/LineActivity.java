/*
 * Shows a paged, filterable list of lines and opens a line's detail screen when a row is tapped.
 * initView reads the title and type extras, fills the fixed day options, attaches the list adapter
 * and loads page one. getData sends the current page, search name, days, theme and region to the
 * line list service, then replaces the rows for page 1 or appends them for later pages. Filter
 * headers open a popup through setWindow, whose callback stores the choice, resets page to 1 and
 * reloads. Pull-to-refresh, load-more, the search key and the no-data view drive the same getData
 * call, so the filter fields and page are shared state between all of them.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.LineTypesBean;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CommonAdapter;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.commonnanning.view.ViewHolder;
import com.dravevel.dialog.ShowDialog;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Receives pull callbacks from PullDownView and key events from the search box; the view fields
 * without modifiers are filled by LineActivity_ViewBinding and set back to null by its unbind.
 */
public class LineActivity extends BaseActivity implements PullDownView.OnPullDownListener, View.OnKeyListener {
    //顶部搜索框
    EditText lineListSearch;
    TextView filterLineAddress;
    TextView filterLineDay;
    TextView filterLineTheme;
    LinearLayout lineLlFilter;
    //下拉刷新上拉加载
    PullDownView pullLine;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    //动画布局
    ViewAnimator animatorLine;
    LinearLayout activityLine;
    HeadView mHeadView;
    private CommonAdapter<LineEntity> lineAdapter;

    private ListView listView;
    private String title = "";
    /**
     * Page to request next, starting at 1; onRefresh, the search key, the no-data view and every
     * filter choice reset it to 1, and onMore increments it.
     */
    private int page = 1;
    private int limitPage = 10;//每页请求的条数
    private List<LineEntity> lineList = new ArrayList<>();

    private List<RegionEntity> regionList = new ArrayList<>();

    private String[] regions = null;
    /**
     * address holds the text shown for the chosen region and region the value sent to the service,
     * where "" applies no region filter.
     */
    private String address = ""; //出发地
    private String region = ""; //按地区

    private List<ResourceEntity> dayList = new ArrayList<>();
    /**
     * Sent as the days filter, "" for none; initView forces it to "1" when type is 1.
     */
    private String days = ""; //按天数查询

    private List<ResourceEntity> themeList = new ArrayList<>();
    /**
     * Holds the chosen line type string, which themeList uses as both label and value.
     */
    private String theme = ""; //按主题

    /**
     * Trimmed search text, updated only when the search or enter key is pressed in onKey.
     */
    private String name = "";/*线路名称*/


    private int type = 0;//0表示全部请求，1表示一日游

    @Override
    public int getLayoutId() {
        return R.layout.activity_line2;
    }

    @Override
    public void initView() {
        filterLineAddress.setVisibility(View.VISIBLE);
        address = "龙泉山丹景台";
        RegionEntity regionEntity = new RegionEntity();
        regionList.add(regionEntity);
        regionEntity.setName(address);
        listView = pullLine.getListView();
        pullLine.setOnPullDownListener(this);
        pullLine.setHideFooter();
        lineListSearch.setOnKeyListener(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        // Type 1 pins days to "1" and hides the filter bar, so the user cannot change or clear
        // that filter.
        if (type == 1) {
            days = "1";
            lineLlFilter.setVisibility(View.GONE);
        }
        mHeadView.setTitle(title);
        getLineDays();
        setDataAdapter();
        getData();
    }

    @Override
    public void initData() {

    }

    /**
     * The adapter is built over lineList itself; getData clears and fills that same list and then
     * notifies the adapter instead of passing new data.
     */
    public void setDataAdapter() {
        lineAdapter = new CommonAdapter<LineEntity>(LineActivity.this, lineList, R.layout.item_line_list) {
            @Override
            public void convert(ViewHolder holder, final LineEntity line) {
                holder.setText(R.id.item_line_name, line.getProductName());
                holder.setText(R.id.item_line_address, " / 从" + line.getLineCity() + "出发");
                holder.setText(R.id.item_line_score, line.getCommentLevel() + "分");
                holder.setText(R.id.item_line_price, line.getMinSellPrice() + "");
                int imgSize = line.getProductImages().size();
                // Only a row with at least one image loads the first image and swaps the other
                // image view out; a recycled row without images gets the other view back.
                if (imgSize > 0) {
                    holder.getView(R.id.item_line_img_wlmq).setVisibility(View.GONE);
                    holder.getView(R.id.item_line_img).setVisibility(View.VISIBLE);
                    Glide.with(LineActivity.this).load(line.getProductImages().get(0).getSource())
                            .apply(new RequestOptions().placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default))
                            .into((ImageView) holder.getView(R.id.item_line_img));
                } else {
                    holder.getView(R.id.item_line_img_wlmq).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_line_img).setVisibility(View.GONE);
                }
                // The feature text is split on single spaces into tag chips, e.g. "A B" gives the
                // tags "A" and "B"; without a feature the row still gets an empty adapter so a
                // recycled row drops the previous row's tags.
                String feature = line.getFeature();
                if (Utils.isnotNull(feature)) {
                    String[] tags = feature.split(" ");
                    if (Utils.isnotNull(tags)) {
                        List<String> tagData = new ArrayList<>();
                        for (int i = 0; i < tags.length; i++) {
                            tagData.add(tags[i]);
                        }
                        setLineTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), tagData);
                    }
                } else {
                    setLineTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), new ArrayList<String>());
                }

                // Opens RouteDetailActivity with the row's product id, as a string, under the
                // extra key "id".
                holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(LineActivity.this, RouteDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(line.getProductId()));
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                });
            }
        };
        listView.setAdapter(lineAdapter);
    }

    /**
     * Requests one page with every current filter, running the call on the io scheduler and
     * handling the result on the main thread; addDisposable hands the subscription to the base
     * activity. Whether rows are replaced or appended is decided by page when the response
     * arrives, not when the request was sent.
     */
    public void getData() {
        RetrofitHelper.getApiService().lineList(page, limitPage, name, days, theme, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<LineEntity> baseResponse) {
                        // unbind sets the bound views to null, so a response that arrives
                        // afterwards returns here without touching them.
                        if (animatorLine == null) {
                            return;
                        }
                        // Child 0 holds the list; child 1 is the empty state selected below for an
                        // empty first page.
                        animatorLine.setDisplayedChild(0);
                        if (page == 1) {
                            pullLine.RefreshComplete();
                            lineList.clear();
                        } else {
                            pullLine.notifyDidMore();
                        }
                        List<LineEntity> datas = baseResponse.getDatas();
                        // An empty first page shows the empty state; an empty later page keeps
                        // the rows shown and hides the footer.
                        if (datas.size() > 0) {
                            BaseResponse.PageBean pageBean = baseResponse.getPage();
                            // For example currPage 3 of totalPage 3 hides the load-more footer,
                            // while currPage 2 of 3 shows it.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                pullLine.setHideFooter();
                            } else {
                                pullLine.setShowFooter();
                            }
                            lineList.addAll(datas);
                            lineAdapter.notifyDataSetChanged();
                        } else if (page == 1) {
                            animatorLine.setDisplayedChild(1);
                        } else {
                            pullLine.setHideFooter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (animatorLine == null) {
                            return;
                        }
                        // A failed page ends the refresh or load-more; the next load-more asks for
                        // the same page again.
                        if (page == 1) {
                            pullLine.RefreshComplete();
                        } else {
                            pullLine.notifyDidMore();
                            page--;
                        }
                        ToastUtils.showShort("网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Handles taps on the filter headers. Each tap toggles its header; turning one on turns the
     * other two off and opens its popup, while turning it off opens nothing. The popup's dismiss
     * callback later clears all three selections.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_line_address:
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // With at most one region cached, regions are requested and the popup opens
                    // once they are appended to the shared lists; otherwise it opens right away.
                    if (IApplication.getInstance().regionList.size() <= 1) {
                        RetrofitHelper.getApiService().getSiteRegions()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResponse<RegionEntity>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(BaseResponse<RegionEntity> baseResponse) {
                                        // A catch-all entry with an empty region value is added
                                        // ahead of the fetched regions, both to the region
                                        // entities and to the parallel list of names.
                                        RegionEntity regionEntity = new RegionEntity();
                                        regionEntity.setName("不限");
                                        regionEntity.setRegion("");
                                        IApplication.getInstance().regionList.add(regionEntity);
                                        IApplication.siteRegionList.add(regionEntity.getName());
                                        List<RegionEntity> datas = baseResponse.getDatas();
                                        for (RegionEntity region : datas) {
                                            IApplication.siteRegionList.add(region.getName());
                                            IApplication.getInstance().regionList.add(region);
                                        }
                                        // The qualified name picks the activity's current region
                                        // value as the preselected option.
                                        setWindow(lineLlFilter, IApplication.getInstance().regionList, LineActivity.this.region, 1);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    } else
                        setWindow(lineLlFilter, IApplication.getInstance().regionList, region, 1);
                }
                break;
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // dayList holds six entries once initView has run, so this opens the day popup
                    // straight away.
                    if (!(dayList.size() < 1))
                        setWindow(lineLlFilter, dayList, days, 2);
                }
                break;
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);
                    // Themes are fetched on first open only; getLineThemeType opens the popup
                    // itself when they arrive.
                    if (themeList == null || themeList.size() < 1)
                        getLineThemeType();
                    else
                        setWindow(lineLlFilter, themeList, theme, 3);
                }
                break;
        }
    }

    /**
     * Builds the fixed day options: a catch-all with value "", then labels i + "日游" with values
     * "1" to "5", which become the days parameter of getData.
     */
    public void getLineDays() {
        dayList.add(new ResourceEntity("不限", ""));
        for (int i = 1; i <= 5; i++) {
            dayList.add(new ResourceEntity(i + "日游", i + ""));
        }
    }

    /**
     * Shows the loading dialog and fetches line types. Only with code 0 and a non-empty list is
     * themeList rebuilt, as a catch-all entry followed by one entry per type, and the theme popup
     * opened. Any other outcome just dismisses the dialog, leaving themeList empty so the next tap
     * fetches again.
     */
    public void getLineThemeType() {
        loading();
        RetrofitHelper.getApiService().lineType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LineTypesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<LineTypesBean> baseResponse) {
                        dismiss();
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData().getLineTypes().size() > 0) {
                                List<LineTypesBean.LineType> datas = baseResponse.getData().getLineTypes();
                                themeList.clear();
                                ResourceEntity allTheme = new ResourceEntity("不限", "");
                                themeList.add(allTheme);
                                LineTypesBean.LineType lineType = null;
                                ResourceEntity re = null;
                                for (int i = 0; i < datas.size(); i++) {
                                    lineType = datas.get(i);
                                    re = new ResourceEntity(lineType.getLineType(), lineType.getLineType());
                                    themeList.add(re);
                                }
                                setWindow(lineLlFilter, themeList, theme, 3);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens CommonWindow anchored to v with the given options and preselected value; filterType
     * picks the filter the choice updates (1 region, 2 days, 3 theme). The callback's type
     * argument is not read here.
     */
    public void setWindow(View v, List<?> list, final String selected, final int filterType) {
        CommonWindow.CommomPopupWindow(this, v, list, selected, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String key, String value, String type) {
                LogUtil.e(key + value);
                // Resetting page before getData makes onNext clear the old rows, since they were
                // loaded with the previous filter.
                page = 1;
                switch (filterType) {
                    case 1:
                        region = value; //地区没有id的这里设置的region
                        // key is the text shown on the header; value is the field that getData
                        // sends to the service.
                        address = key;
                        filterLineAddress.setText(key);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        days = value;
                        filterLineDay.setText(key);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        theme = value;
                        filterLineTheme.setText(key);
                        filterLineTheme.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Dismissing the popup, with or without a choice, deselects all three headers.
                filterLineAddress.setSelected(false);
                filterLineDay.setSelected(false);
                filterLineTheme.setSelected(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Moving page past 1 makes onNext append the results and update the footer instead of
        // clearing the list.
        page++;
        getData();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String searchName = lineListSearch.getText().toString().trim();
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            name = searchName;
            getData();
            Utils.disMissKeyBorad(LineActivity.this);
            return true;
        }
        return false;
    }

    /**
     * 无数据时点击重新加载
     */
    public void onClick() {
        // Bound to the no-data layout; reloads page 1 with the filters currently set.
        page = 1;
        getData();
    }

    private AlertDialog alertDialog = null;

    /**
     * 显示圆圈加载进度条
     */
    public void loading() {
        // The dialog is created on first use and the same instance is shown on later loads.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(LineActivity.this, "数据加载中~").create();
        }
        alertDialog.show();
    }

    /**
     * 隐藏圆圈加载进度条
     */
    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * 线路特色标签
     */
    private void setLineTagAdapter(RecyclerView view, List<String> datas) {
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, datas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
        view.setAdapter(adapter);
    }
}
