/*
 * Butter Knife binding for ServerFragment: it stores the header view in the fragment and wires a
 * click listener on each of seven entry views. Every listener forwards to onViewClicked, which
 * picks the route by the clicked view's id. Each entry view is kept in a field here so unbind can
 * detach its listener later. The constructor needs the inflated root view, and any missing id
 * throws at bind time.
 */
package com.dravevel.commonnanning.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.lqsdjt.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ServerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private ServerFragment target;

  private View serviceRobotView;
  private View serviceJourneyView;
  private View serviceComplaintView;
  private View serviceNewsView;
  private View serviceTrafficView;
  private View serviceTravelAgencyView;
  private View serviceToiletView;

  public ServerFragment_ViewBinding(final ServerFragment target, View source) {
    this.target = target;

    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", HeadView.class);
    // One local is reused for each lookup, and the result is copied into its own field right
    // after.
    View view;
    view = Utils.findRequiredView(source, R.id.service_robot, "method 'onViewClicked'");
    serviceRobotView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the next
    // main-thread pass, so a fast double tap starts one navigation, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_journey, "method 'onViewClicked'");
    serviceJourneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_complaint, "method 'onViewClicked'");
    serviceComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_news, "method 'onViewClicked'");
    serviceNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_traffic, "method 'onViewClicked'");
    serviceTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.service_travel_agency, "method 'onViewClicked'");
    serviceTravelAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.service_toilet, "method 'onViewClicked'");
    serviceToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ServerFragment target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTitle = null;

    // Each listener is removed before its field is nulled, so views that outlive the binding no
    // longer hold anonymous listeners that capture the fragment.
    serviceRobotView.setOnClickListener(null);
    serviceRobotView = null;
    serviceJourneyView.setOnClickListener(null);
    serviceJourneyView = null;
    serviceComplaintView.setOnClickListener(null);
    serviceComplaintView = null;
    serviceNewsView.setOnClickListener(null);
    serviceNewsView = null;
    serviceTrafficView.setOnClickListener(null);
    serviceTrafficView = null;

    serviceTravelAgencyView.setOnClickListener(null);
    serviceTravelAgencyView = null;

    serviceToiletView.setOnClickListener(null);
    serviceToiletView = null;
  }
}
