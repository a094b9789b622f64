/*
 * Callback that receives the position of the item that was clicked.
 */
package io.agora.yview.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
