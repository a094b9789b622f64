/*
 * Page holder that binds its views once through initView and then shows each data item through
 * updateUI.
 */
package io.agora.yview.banner.holder;

import android.view.View;

/**
 * 轮播页的holder
 */
public abstract class Holder<T> {

    public Holder(View itemView) {
        // initView runs before subclass field initializers, so a field that has an initializer can
        // overwrite what initView assigned to it.
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
