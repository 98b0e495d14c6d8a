/*
 * Binds CarPoolFragment's address and flight-number text views, tab layout and main layout from a
 * given root view. Clicks on the first two are routed to the fragment's click method. unbind nulls
 * all four fields and detaches both listeners, and calling it twice throws.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.flyco.tablayout.CommonTabLayout;

public class CarPoolFragment_ViewBinding implements Unbinder {
  private CarPoolFragment target;

  private View viewTvAddress;

  private View viewFlightNo;

  @UiThread
  public CarPoolFragment_ViewBinding(final CarPoolFragment target, View source) {
    this.target = target;

    View view;
    // The address view is found as a plain View, cast to MyLayoutTextView for the field and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'click'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", MyLayoutTextView.class);
    viewTvAddress = view;
    // The listener is debounced so rapid repeat taps are dropped. Both click targets share click,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flight_no, "field 'flightNo' and method 'click'");
    target.flightNo = Utils.castView(view, R.id.flight_no, "field 'flightNo'", MyLayoutTextView.class);
    viewFlightNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.flightNo = null;
    target.tablayout = null;
    target.rlMain = null;

    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewFlightNo.setOnClickListener(null);
    viewFlightNo = null;
  }
}
