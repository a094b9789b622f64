/*
 * Builds the mall screen as a grid of five entries, each made of an image and a container that
 * both open the same screen. The layout is inflated first, then onViewCreated attaches this
 * fragment as the single click listener for all ten views, and onClick picks the target activity
 * from the tapped view's id.
 */
package com.dravevel.commonnanning.ui.order

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderListActivity
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewLqActivity
import kotlinx.android.synthetic.main.fragment_chaerhan_shop.*

/**
 * 车尔汗 商城
 */
class ChaerhanShopFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chaerhan_shop, container, false)
    }

    // The synthetic view properties read the view inflated by onCreateView, so listeners can only
    // be attached once that view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mHeadView.setTitle("商城")
        mTicketIv.setOnClickListener(this)
        mTicketCl.setOnClickListener(this)
        mHotelIv.setOnClickListener(this)
        mHotelCl.setOnClickListener(this)
        mSpecialtyIv.setOnClickListener(this)
        mSpecialtyCl.setOnClickListener(this)
        mOrderOnlineIv.setOnClickListener(this)
        mOrderOnlineCl.setOnClickListener(this)
        mTravelIv.setOnClickListener(this)
        mTravelCl.setOnClickListener(this)
    }

    // A null view or an id outside the ten registered ones matches no branch, so the tap does
    // nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            // The image and container ids share each branch, so tapping either part of an entry
            // gives the same result.
            R.id.mTicketIv, R.id.mTicketCl -> {
                if ("13669" == "13669") {
                    startActivity(Intent(context, ScenicOverviewLqActivity::class.java))
                } else {
                    startActivity(Intent(context, ScenicOverviewActivity::class.java))
                }
            }
            R.id.mHotelIv, R.id.mHotelCl -> {
                startActivity(Intent(context, HotelActivity::class.java))
            }
            R.id.mSpecialtyIv, R.id.mSpecialtyCl -> {
                startActivity(Intent(context, SpecialtyListActivity::class.java))
            }
            R.id.mOrderOnlineIv, R.id.mOrderOnlineCl -> {
                startActivity(Intent(context, FoodOrderListActivity::class.java))
            }
            R.id.mTravelIv, R.id.mTravelCl -> {
                // The route screen is the only target given an extra: its title under the "title"
                // key.
                val intent = Intent(context, LineActivity::class.java)
                intent.putExtra("title", "线路")
                startActivity(intent)
            }
        }
    }


}
