/*
 * Lists the user's own comments using InteractListActivity's paging, refresh and delete mode. This
 * class only supplies the layout, the views for initList and the two requests.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 我的评论
 */
@Route(path = "/mine/commentActivity")
public class CommentActivity extends InteractListActivity {

    HeadView headMineComment;
    TextView tvMineCommentTotal;
    ImageView ivMineCommentDelete;
    RecyclerView pullListMineComment;
    LinearLayout llMineComment;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initView() {
        headMineComment.setTitle("我的评论");
        // initList stores these views for load, so it has to run before the first load in
        // initData.
        initList(pullListMineComment, refreshLayout, tvMineCommentTotal, llMineComment, llNoData);
    }

    @Override
    protected Observable<BaseResponse<CommentBean>> list(int page) {
        // Pages of 10; page is the 1-based number that load passes in.
        return RetrofitHelper.getApiService().getMyComment(page, 10);
    }

    @Override
    protected Observable<BaseResponse<Object>> delete(CommentBean item) {
        // Comments are deleted by id alone, unlike collections, which also send the type.
        return RetrofitHelper.getApiService().deleteComment(item.getId());
    }
}
