/*
 * Connects an AlarmActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and routes clicks on the add-customer and call views to
 * onViewClicked. unbind reverses all of that, and a second unbind throws.
 */
package com.brilelin.traveller.mvp.toalarm.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  /**
   * Kept alongside the target's field so unbind can remove the click listener.
   */
  private View tvAddCustomerView;

  private View call110View;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field named in the
    // message, instead of leaving a null field.
    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverLoc = Utils.findRequiredViewAsType(source, R.id.tv_driver_loc, "field 'tvDriverLoc'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.llCarAddr = Utils.findRequiredViewAsType(source, R.id.ll_car_addr, "field 'llCarAddr'", LinearLayout.class);
    target.rlHasDriver = Utils.findRequiredViewAsType(source, R.id.rl_has_driver, "field 'rlHasDriver'", RelativeLayout.class);
    target.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
    // The view is found once, then cast into the field and given a debouncing listener that drops
    // rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer' and method 'onViewClicked'");
    target.tvAddCustomer = Utils.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'", TextView.class);
    tvAddCustomerView = view;
    // Both clickable views share onViewClicked, which receives the clicked view and can tell them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_110, "field 'call110' and method 'onViewClicked'");
    target.call110 = Utils.castView(view, R.id.call_110, "field 'call110'", RelativeLayout.class);
    call110View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes any later unbind fail with IllegalStateException.
    AlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCarInfo = null;
    target.tvDriverName = null;
    target.tvDriverLoc = null;
    target.llDriverInfo = null;
    target.llCarAddr = null;
    target.rlHasDriver = null;
    target.tvCallTitle = null;
    target.tvAddCustomer = null;
    target.call110 = null;
    target.cardInfo = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners.
    tvAddCustomerView.setOnClickListener(null);
    tvAddCustomerView = null;
    call110View.setOnClickListener(null);
    call110View = null;
  }
}
