/*
 * Lets the user pick a complaint target from a searchable server list and returns the choice to
 * the calling screen. initView reads the resourceType extra, builds the adapter, registers a
 * refresh listener that calls getData, and starts an automatic refresh, so the first load goes
 * through that listener. Pressing Enter copies the trimmed search text into name and calls getData
 * directly. getData queries on the IO thread, and setData on the main thread shows either the list
 * or the empty page of viewAnimator. Tapping a name returns result code 18 with name and id extras
 * and finishes.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintResourceEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.KeyboardUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComplaintResourceActivity extends BaseActivity {
    EditText etResource;
    HeadView head;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ViewAnimator viewAnimator;

    /**
     * Created in initAdapter with no data, so the list is empty until the first response arrives.
     */
    BaseQuickAdapter<ComplaintResourceEntity, BaseViewHolder> adapter;


    /**
     * Starts empty, so the first load and any refresh before a search send an empty filter.
     */
    String name = "";
    String resourceType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_resource;
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);

        head.setTitle("投诉对象");

        // getStringExtra returns null when the extra is missing, replacing the "" default, and
        // that null is passed to the request.
        resourceType = getIntent().getStringExtra("resourceType");

        initAdapter();

        // A pull refresh reuses the current name, so a filter entered earlier stays applied.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        KeyboardUtils.hideSoftInput(this);

        // Fires the listener registered above, so the listener must be set first; this triggers
        // the initial load.
        refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ComplaintResourceEntity, BaseViewHolder>(R.layout.item_resource_complaint, null) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintResourceEntity bean) {
                helper.setText(R.id.tv_name, bean.getResourceName());
                // The listener is set on every bind so it captures this row's bean; a recycled row
                // never returns a stale item.
                helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("name", bean.getResourceName());
                        intent.putExtra("id", bean.getResourceId());
                        // Result code 18 is custom, so the caller must check for 18 rather than
                        // RESULT_OK. It reads the "name" and "id" extras.
                        setResult(18, intent);
                        finish();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Enter release is handled and consumed, so one key press runs one search. Every
        // other key event goes to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            //处理事件
            name = etResource.getText().toString().trim();
            getData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {

    }

    /**
     * On failure only the refresh indicator stops, and the list and the displayed page stay as
     * they were.
     */
    private void getData() {
        RetrofitHelper.getApiService().getComplaintResourceList(resourceType, name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is passed to addDisposable as soon as the request
                        // starts, before any response arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ComplaintResourceEntity>>() {
                    @Override
                    public void accept(BaseResponse<ComplaintResourceEntity> response) throws Exception {
                        setData(response.getDatas());
                        // finishRefresh is called on both the success and the error path, so the
                        // refresh indicator always stops.
                        refreshLayout.finishRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * With null or empty data, child 1 is shown and the adapter keeps its old rows hidden behind
     * it. With, say, 3 items, the adapter gets the new list and child 0 is shown.
     */
    private void setData(List datas) {
        int size = datas == null ? 0 : datas.size();
        if (size > 0) {
            adapter.setNewData(datas);
            viewAnimator.setDisplayedChild(0);
        } else {
            viewAnimator.setDisplayedChild(1);
        }
    }
}
