/*
 * Binds RealTimeTransportFragment's waiting texts, order button, location icon, car and loading
 * images, car type and price text from a supplied root view. The order button and the location
 * icon both call the fragment's click with the tapped view. unbind nulls all eight fields and
 * removes those two listeners, and a second call throws.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class RealTimeTransportFragment_ViewBinding implements Unbinder {
  private RealTimeTransportFragment target;

  private View viewBtnConfirmOrder;

  private View viewIvLocation;

  @UiThread
  public RealTimeTransportFragment_ViewBinding(final RealTimeTransportFragment target, View source) {
    this.target = target;

    View view;
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tv_waiting_time, "field 'tvWaitingTime'", TextView.class);
    // The tvWaitingHint field is bound to the id tv_sell_near_driver, not to an id named after the
    // field, so renaming either one must keep this pairing.
    target.tvWaitingHint = Utils.findRequiredViewAsType(source, R.id.tv_sell_near_driver, "field 'tvWaitingHint'", TextView.class);
    // Clickable views are fetched as plain Views, cast for the field and kept in
    // viewBtnConfirmOrder and viewIvLocation for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'click'");
    target.btnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    viewBtnConfirmOrder = view;
    // The listener is debounced, so quick repeat taps on the order button are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'click'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeTransportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of touching views
    // that were already cleared.
    this.target = null;

    target.tvWaitingTime = null;
    target.tvWaitingHint = null;
    target.btnConfirmOrder = null;
    target.ivLocation = null;
    target.ivCar = null;
    target.ivLoading = null;
    target.tvCarType = null;
    target.tv_price = null;

    // Listeners are removed because they capture the fragment; keeping them would let the views
    // hold a reference to it.
    viewBtnConfirmOrder.setOnClickListener(null);
    viewBtnConfirmOrder = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
  }
}
