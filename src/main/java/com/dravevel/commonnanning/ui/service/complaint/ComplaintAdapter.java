/*
 * Binds one complaint row with its title, handling status, content and creation time. Tapping the
 * row opens the complaint detail screen for that complaint.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.Intent;
import android.view.View;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.entity.ComplaintBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.List;

/**
 * 投诉列表条目: 标题、处理状态、内容和时间, 点击打开投诉详情
 */
public class ComplaintAdapter extends BaseQuickAdapter<ComplaintBean, BaseViewHolder> {

    public ComplaintAdapter(List<ComplaintBean> data) {
        super(R.layout.item_complaint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ComplaintBean item) {
        // Only status 1 reads as handled. Any other value, including 0, shows as pending.
        helper.setText(R.id.tv_complaint_title, item.getTitle())
                .setText(R.id.tv_complaint_status, item.getStatus() == 1 ? "已处理" : "待处理")
                .setText(R.id.tv_complaint_content, item.getContent())
                .setText(R.id.tv_complaint_time, item.getCreateTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id travels as the id extra, which the detail screen reads to fetch the
                // complaint.
                v.getContext().startActivity(new Intent(v.getContext(), ComplaintdetailActivity.class).putExtra("id", item.getId()));
            }
        });
    }
}
