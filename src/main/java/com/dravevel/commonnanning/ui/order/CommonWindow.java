/*
 * Static helpers that build popups entirely in code, with no layout file. CommomPopupWindow turns
 * a list of RegionEntity or ResourceEntity items into parallel label and value lists and shows
 * them as a single-choice list below an anchor view. The picked pair goes back through
 * WindowCallBack. PayInfoWindow stacks the non-empty strings it receives into a scrollable text
 * panel shown at the bottom of the screen.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出窗口: 筛选列表和说明文字
 */
public class CommonWindow {

    public interface WindowCallBack {
        /**
         * Receives the chosen item's label, its value and the caller's type number converted to a
         * string.
         */
        void windowCallBack(String key, String value, String type);

        /**
         * Called whenever the list popup closes. This happens after a selection and also when the
         * popup is dismissed without one.
         */
        void windowDismiss();
    }

    /**
     * 在 view 下方弹出选项列表(RegionEntity 或 ResourceEntity), 值为 selected 的一项选中
     */
    public static void CommomPopupWindow(Activity activity, View view, List<?> list, String selected, int type, final WindowCallBack callBack) {
        // keys holds the labels shown in the list and values the matching codes. Both are filled
        // in the same loop, so index i in one matches index i in the other.
        final List<String> keys = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        for (Object item : list) {
            if (item instanceof RegionEntity) {
                keys.add(((RegionEntity) item).getName());
                values.add(((RegionEntity) item).getRegion());
            } else {
                keys.add(((ResourceEntity) item).getKey());
                values.add(((ResourceEntity) item).getValue());
            }
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, keys));
        // The preselected row is found by value, not label. When selected matches no value,
        // indexOf gives -1.
        listView.setItemChecked(values.indexOf(selected), true);
        // The last argument makes the popup focusable, so a touch outside or the back key closes
        // it and fires windowDismiss.
        final PopupWindow window = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(callBack::windowDismiss);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            // The selection is reported before dismiss, so callers always receive windowCallBack
            // first and windowDismiss after it.
            callBack.windowCallBack(keys.get(position), values.get(position), String.valueOf(type));
            window.dismiss();
        });
        window.showAsDropDown(view);
    }

    /**
     * 在页面底部弹出说明文字, 每个非空参数一段
     */
    public static void PayInfoWindow(Activity activity, View view, String... infos) {
        List<String> texts = new ArrayList<>();
        for (String info : infos) {
            // Null and empty arguments are dropped, which lets callers pass an optional section as
            // an empty string.
            if (!TextUtils.isEmpty(info)) texts.add(info);
        }
        TextView textView = new TextView(activity);
        // Converts 16 dp to pixels. For example, at density 3.0 the padding is 48 px on every
        // side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Sections are separated by a blank line. If every argument was empty, the panel shows no
        // text.
        textView.setText(TextUtils.join("\n\n", texts));
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.addView(textView);
        PopupWindow window = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
