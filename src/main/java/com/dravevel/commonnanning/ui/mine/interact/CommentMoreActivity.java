/*
 * Shows all comments on one resource, identified by the id, name and type extras, with paging from
 * InteractListActivity. Views are looked up by id here instead of held in fields. Each row shows
 * the commenter's nickname as its title, and tapping the empty view reloads. Writing a comment
 * goes through InteractUtils, and when a result with request code 100 comes back OK, the list
 * reloads from page 1.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.utils.InteractUtils;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;

/**
 * 全部评价: extras id 资源 id, name 资源名称, type 来源模块; 可写评论, 写完后刷新
 */
@Route(path = "/line/CommentMoreActivity")
public class CommentMoreActivity extends InteractListActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_more;
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.headView)).setTitle(getIntent().getStringExtra("name"));
        // The RecyclerView is passed as both the list and the content view, so load hides the list
        // itself when there are no comments.
        initList(findViewById(R.id.recyclerView), findViewById(R.id.refreshLayout), findViewById(R.id.tv_comment_total),
                findViewById(R.id.recyclerView), findViewById(R.id.ll_no_data));
        // Routed to the inherited onClick, which reloads page 1 because this view is noData. No
        // delete icon is wired here, so delete mode is never entered.
        findViewById(R.id.ll_no_data).setOnClickListener(this::onClick);
        findViewById(R.id.tv_write_comment).setOnClickListener(v -> new InteractUtils().comment(
                getIntent().getStringExtra("id"), getIntent().getStringExtra("name"), getIntent().getStringExtra("type"), this));
    }

    @Override
    protected String title(CommentBean item) {
        return item.getNickname();
    }

    @Override
    protected Observable<BaseResponse<CommentBean>> list(int page) {
        // This endpoint takes page and page size as strings; the size is 10.
        return RetrofitHelper.getApiService().getCommentInfo(getIntent().getStringExtra("id"),
                getIntent().getStringExtra("type"), String.valueOf(page), "10");
    }

    /**
     * 全部评价不进入删除模式, 不会调用
     */
    @Override
    protected Observable<BaseResponse<Object>> delete(CommentBean item) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            load(1);
        }
    }
}
