/*
 * Shows the user's own online messages as a paged list, ten rows per request. Every fetch goes
 * through load(p). Pull-to-refresh and onResume pass page 1, and the adapter's load-more passes
 * page + 1. On success, p becomes the shared page value and the returned rows are appended to
 * data, which the adapter renders.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.MessageListBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;

/**
 * 我的留言列表, 回到本页时从第1页重新加载
 */
@Route(path = "/mine/onlineMessageLisActivity")
public class OnLineMessageListActivity extends BaseActivity {

    HeadView onlineMessageListTitle;
    RecyclerView pullMessageList;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ViewAnimator animatorMessageList;
    SmartRefreshLayout refreshLayout;
    TextView messageAdd;
    LinearLayout activityOnLineMessageList;

    /**
     * Backing list handed to the adapter by reference. It must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final ArrayList<MessageListBean> data = new ArrayList<>();
    /**
     * Last page that loaded successfully. It only changes in onSuccess, so a failed load-more asks
     * for the same page + 1 again.
     */
    private int page = 1;
    private final BaseQuickAdapter<MessageListBean, BaseViewHolder> adapter = new BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_on_line_message, data) {
        @Override
        protected void convert(BaseViewHolder helper, MessageListBean item) {
            helper.setText(R.id.item_msg_title, item.getTitle())
                    .setText(R.id.item_msg_time, item.getCreatetime())
                    .setText(R.id.item_msg_content, item.getContent());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_message_list;
    }

    @Override
    public void initView() {
        onlineMessageListTitle.setTitle("我的留言");
        pullMessageList.setLayoutManager(new LinearLayoutManager(this));
        // Load-more asks for the page after the last successful one. For example, after pages 1
        // and 2 have loaded, it requests page 3.
        adapter.setOnLoadMoreListener(() -> load(page + 1), pullMessageList);
        pullMessageList.setAdapter(adapter);
        // Pull-to-refresh always restarts from page 1, the same request onResume makes.
        refreshLayout.setOnRefreshListener(layout -> load(1));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(1);
    }

    public void onViewClicked(View view) {
        startActivity(new Intent(this, OnLineMessageActivity.class));
    }

    private void load(final int p) {
        ExtendsKt.execute(RetrofitHelper.getApiService().getOnlineMessageList(p, 10), new DefaultObserver<MessageListBean>() {
            @Override
            public void onSuccess(BaseResponse<MessageListBean> response) {
                // Set before the rows are handled, so the next load-more computes p + 1 from this
                // response's page.
                page = p;
                // The page number, list, adapter and animator go to Utils.pageDeal before this
                // response's rows are appended on the next line.
                Utils.pageDeal(p, data, response, adapter, animatorMessageList);
                data.addAll(response.getDatas());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Stops the pull-to-refresh indicator when the request completes, whichever of the
                // three callers started it.
                refreshLayout.finishRefresh();
            }
        });
    }
}
