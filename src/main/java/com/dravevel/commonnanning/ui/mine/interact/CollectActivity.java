/*
 * Lists the user's collected items, filtered by a radio group, on top of InteractListActivity's
 * paging and delete mode. list reads the filter each time it is called, so every page request,
 * first or later, uses the option currently checked. Changing the option reloads from page 1.
 * Deletion sends both id and type. ThumbActivity extends this class to reuse its layout and
 * fields.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;

/**
 * 我的收藏, 按模块筛选(选项的 tag 为 SourceType, 空为全部)
 */
@Route(path = "/mine/collectActivity")
public class CollectActivity extends InteractListActivity {

    HeadView headMineCollect;
    RadioGroup rgMineCollect;
    TextView tvMineCollectTotal;
    ImageView ivMineCollectDelete;
    RecyclerView pullListMineCollect;
    LinearLayout llMineCollect;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    SmartRefreshLayout refreshlayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        headMineCollect.setTitle("我的收藏");
        // Switching the filter restarts paging from page 1 under the new filter.
        rgMineCollect.setOnCheckedChangeListener((group, checkedId) -> load(1));
        initList(pullListMineCollect, refreshlayout, tvMineCollectTotal, llMineCollect, llNoData);
    }

    @Override
    protected Observable<BaseResponse<CommentBean>> list(int page) {
        // The filter value is the checked button's tag, cast to String. The page size is fixed at
        // 10.
        String type = (String) findViewById(rgMineCollect.getCheckedRadioButtonId()).getTag();
        return RetrofitHelper.getApiService().getCollectionList(type, page, 10);
    }

    @Override
    protected Observable<BaseResponse<Object>> delete(CommentBean item) {
        return RetrofitHelper.getApiService().delCollection(item.getId(), item.getType());
    }
}
