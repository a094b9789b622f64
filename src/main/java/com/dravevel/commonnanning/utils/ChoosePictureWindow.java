/*
 * Shows a photo-source popup at the bottom of the screen, dims the activity's window while it is
 * open, and reports the user's pick through a callback. takePhoto builds the popup, dims the
 * window, shows the popup and then wires its three buttons. Taking a photo reports 2 and choosing
 * from the album reports 1. Cancel reports nothing. Every button dismisses the popup, and
 * dismissal restores the window's alpha. The static field holds the most recently built popup, and
 * the click handlers dismiss it.
 */
package com.dravevel.commonnanning.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.util.ObjectUtils;

/**
 * 设置头像窗口
 */

public class ChoosePictureWindow {

    /**
     * The window of the latest call; each call builds it anew from the activity passed in.
     */
    static PopupWindow window;

    /**
     * The int is the chosen source: 2 for the camera button and 1 for the album button, as the
     * handlers below send.
     */
    public interface DataCallBack {
        void dataCallBack(int type);
    }


    /**
     * 底部弹出单纯拍照窗口
     *
     * @param activity 上下文
     * @param v        当前view
     */
    public static void takePhoto(final Activity activity, View v, DataCallBack dataCallBack) {


        // A new window each call, so none stays bound to an earlier, finished activity.
        window = new PopupWindow(activity);

        //加载popwindow布局
        View convertView = LayoutInflater.from(activity).inflate(R.layout.include_take_photo, null);
        LinearLayout ll = convertView.findViewById(R.id.take_photo_ll);
        // Alpha runs from 0 to 255, so 100 leaves the panel background about 39% opaque.
        ll.getBackground().setAlpha(100);
        //设置popwindow的布局
        window.setContentView(convertView);
        //设置popwindow弹出窗体可点击
        window.setTouchable(true);
        //设置popwindow的背景
        ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
        // In 0xb0000000 the colour is ARGB: black at alpha 0xb0, which is 176 of 255.
        window.setBackgroundDrawable(colorDrawable);
        //设置popwindow的宽和高
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置背景阴影
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window behind the popup. The dismiss listener
        // sets it back to 1.
        params.alpha = 0.7f;
        params.horizontalMargin = 20;
        activity.getWindow().setAttributes(params);
        // With BOTTOM gravity, a y of 60 lifts the popup 60 pixels above the bottom edge of v's
        // window.
        window.showAtLocation(v, Gravity.BOTTOM, 0, 60);
        //popwindow取消监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //popwindow消失的时候回调该方法在这里就设置了背景色的还原
            public void onDismiss() {

                // params is the same attributes object changed above, so only alpha is reset here.
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });

        TextView tv_take = convertView.findViewById(R.id.take_photo_take);

        TextView tv_choose = convertView.findViewById(R.id.take_photo_choose);

        TextView tv_cancel = convertView.findViewById(R.id.take_photo_cancel);
        // 设置popwindow里的按键回调
        // 拍照
        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback receives 2 only when it passes ObjectUtils.isNotEmpty. The popup is
                // dismissed either way.
                if (ObjectUtils.isNotEmpty(dataCallBack)) {
                    dataCallBack.dataCallBack(2);
                }
                // dismiss runs the listener set above, which restores the window's full alpha.
                window.dismiss();

            }
        });
        // 相册
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(dataCallBack)) {
                    dataCallBack.dataCallBack(1);
                }
                window.dismiss();

            }
        });
        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel does not call the callback. It only closes the popup, which restores the
                // window's alpha.
                window.dismiss();

            }
        });
    }

}
