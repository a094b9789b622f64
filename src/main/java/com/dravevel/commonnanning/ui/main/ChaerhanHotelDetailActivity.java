/*
 * Shows the hotel detail in another layout that adds map, check-in and check-out, and room
 * sections. Loading, binding and clicks all come from HotelDetailActivity, which skips the comment
 * list and the credit score where those views are absent.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.view.FlowLayout;

/**
 * 车尔汗版酒店详情: 与酒店详情相同, 另有地图、入住离店与房型区域
 */
public class ChaerhanHotelDetailActivity extends HotelDetailActivity {

    ImageView imgReal;
    ImageView imgPhone;
    TextView tvAround;
    TextView tvCheckInTitle;
    TextView tvCheckInTime;
    TextView tvCheckInTime2;
    TextView tvCheckInTotal;
    TextView tvCheckOutTitle;
    TextView tvCheckOutTime;
    TextView tvCheckOutTime2;
    LinearLayout llHotelTimePick;
    RecyclerView mlvHotelDetail;
    TextView tvOrderSeeMore;
    LinearLayout llHotelOrder;
    MapView map;
    ImageView noDateImg;
    TextView noDataContent;
    LinearLayout llNoData;
    ScrollView scrollview;
    LinearLayout llBottom;
    FlowLayout lableContainer;

    @Override
    public int getLayoutId() {
        // Only the layout id changes; everything else is inherited.
        return R.layout.activity_chaerhan_hotel_detail;
    }
}
