// Stand-in for Android-PickerView's option picker (com.bigkoo.pickerview): lists side by side, one per level.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一到三级联动选择：每级一个单选列表，点选上一级时刷新下一级并回到第一项，
 * returnData() 把当前各级位置交给 OnOptionsSelectListener
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Activity activity;
    private final OnOptionsSelectListener listener;
    private final int[] selected;
    private final LinearLayout panel;
    private final LinearLayout wheels;
    private final ListView[] lists = new ListView[3];
    /** 对话框方式显示时用 dialog，否则 cover 盖在页面上 */
    private Dialog dialog;
    private FrameLayout cover;
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OptionsPickerView(Builder builder) {
        activity = (Activity) builder.context;
        listener = builder.listener;
        selected = builder.selectOptions;
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(builder.layoutRes, panel, false);
            panel.addView(custom);
            builder.customListener.customLayout(custom);
        }
        wheels = new LinearLayout(activity);
        int height = (int) (200 * activity.getResources().getDisplayMetrics().density);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (builder.dialog) {
            dialog = new Dialog(activity);
            dialog.setContentView(panel);
        } else {
            // 底部显示，遮罩挡住下面页面的点击
            cover = new FrameLayout(activity);
            cover.setBackgroundColor(0x60000000);
            // Taps on the cover are swallowed and never dismiss the picker, unlike
            // Android-PickerView, which by default dismisses when the outside area is tapped.
            cover.setClickable(true);
            cover.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels.removeAllViews();
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < levels; i++) {
            final int level = i;
            ListView list = new ListView(activity);
            list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener((parent, view, position, id) -> {
                selected[level] = position;
                for (int l = level + 1; l < levels; l++) {
                    selected[l] = 0;
                }
                refresh(level + 1);
            });
            lists[i] = list;
            wheels.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        for (int l = levels; l < 3; l++) {
            lists[l] = null;
            selected[l] = 0;
        }
        refresh(0);
    }

    /**
     * 从 level 级起按上级位置重新填充各级列表
     */
    private void refresh(int from) {
        for (int level = from; level < 3 && lists[level] != null; level++) {
            List<?> items = itemsOf(level);
            if (selected[level] >= items.size()) {
                selected[level] = 0;
            }
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
            ListView list = lists[level];
            list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, texts));
            if (!items.isEmpty()) {
                list.setItemChecked(selected[level], true);
                list.setSelection(selected[level]);
            }
        }
    }

    private List<?> itemsOf(int level) {
        List<?> items = items1;
        if (level >= 1) {
            items = at(items2, selected[0]);
        }
        if (level == 2) {
            items = at(at(items3, selected[0]), selected[1]);
        }
        return items == null ? Collections.emptyList() : items;
    }

    private static <T> T at(List<? extends T> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    /**
     * The cover is added to the activity's content view, whereas Android-PickerView attaches its
     * picker to the window's decor view by default.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (cover.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(cover);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
    }

    /**
     * Passes the whole panel as the view and does not check for a null listener, unlike
     * Android-PickerView, which passes the clicked view and skips a null listener.
     */
    public void returnData() {
        listener.onOptionsSelect(selected[0], selected[1], selected[2], panel);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean dialog;
        private final int[] selectOptions = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            dialog = isDialog;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
