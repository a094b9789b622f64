/*
 * Holder for banner pages whose data is a drawable resource id: initView finds the ImageView with
 * id ivPost in the item view, and updateUI sets that resource on it, so updateUI needs initView to
 * have run first.
 */
package com.dravevel.commonnanning.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.dravevel.common.lqsdjt.R;

import io.agora.yview.banner.holder.Holder;

public class LocalImageHolderView extends Holder<Integer>{
    /**
     * Constructor
     *
     * @param itemView
     */
    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    private ImageView imageView;

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(Integer data) {
        imageView.setImageResource(data);
    }
}
