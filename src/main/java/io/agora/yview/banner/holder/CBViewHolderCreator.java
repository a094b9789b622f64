/*
 * Contract that builds a Holder for an item view and names its layout resource.
 */
package io.agora.yview.banner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
