/*
 * Hosts the five bottom tabs and swaps their fragments inside main_content. addTab inflates a
 * RadioButton and stores its fragment at the same index, so a tab's child position in the
 * RadioGroup is also its fragment's index. Checking a tab calls switchTab with that position.
 * switchTab hides the current fragment and then shows or adds the chosen one.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.order.ChaerhanShopFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: 底部标签切换 首页/游玩/商城/服务/我的
 */
public class MainActivity extends BaseActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private RadioGroup mTabs;
    /**
     * Index of the visible fragment. It is -1 before the first switch, so nothing is hidden then.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = findViewById(R.id.main_tabs);
        mTabs.setOnCheckedChangeListener((group, checkedId) -> switchTab(group.indexOfChild(group.findViewById(checkedId))));
        addTab("首页", new MainFragment());
        addTab("游玩", new FunFragment());
        addTab("商城", new ChaerhanShopFragment());
        addTab("服务", new LqsdjtServerFragment());
        addTab("我的", new ChaerhanMeFragment());
    }

    @Override
    public void initData() {
        // Checking the first tab fires the change listener, which shows the first fragment through
        // switchTab.
        mTabs.check(mTabs.getChildAt(0).getId());
    }

    private void addTab(String title, Fragment fragment) {
        RadioButton tab = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_main_tab, mTabs, false);
        // A generated id lets the listener find the checked button and map it back to its index.
        tab.setId(View.generateViewId());
        tab.setText(title);
        mTabs.addView(tab);
        fragments.add(fragment);
    }

    private void switchTab(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commit();
        current = position;
    }
}
