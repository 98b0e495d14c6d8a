/*
 * Connects InvalidOrWaitingPayActivity's fields to its layout views. Taps on the back,
 * cancel-order and pay views all go to the activity's single onViewClicked(View), which tells them
 * apart by the view passed in. The three clickable views are also kept in this binding, so unbind
 * can remove their listeners after nulling the activity's fields. Every lookup is required: a
 * missing id, or a view of another type, throws during construction, so layout ids and field types
 * must change together.
 */
package com.brilelin.traveller.mvp.orderdetails.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class InvalidOrWaitingPayActivity_ViewBinding implements Unbinder {
  private InvalidOrWaitingPayActivity target;

  /**
   * Kept only so unbind can detach its listener; the same view is also stored in target.ivBack.
   */
  private View ivBackView;

  private View tvCancelOrderView;

  private View tvToPayView;

  @UiThread
  public InvalidOrWaitingPayActivity_ViewBinding(InvalidOrWaitingPayActivity target) {
    // The decor view is the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvalidOrWaitingPayActivity_ViewBinding(final InvalidOrWaitingPayActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the handler can branch on its id, for example R.id.iv_back.
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.rlInvalid = Utils.findRequiredViewAsType(source, R.id.rl_invalid, "field 'rlInvalid'", RelativeLayout.class);
    target.rlNotPay = Utils.findRequiredViewAsType(source, R.id.rl_not_pay, "field 'rlNotPay'", RelativeLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    // The field tvUserTitle is bound to the id tv_user_info_title, so the two names differ and
    // must be renamed separately.
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_info_title, "field 'tvUserTitle'", TextView.class);
    target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStartAddr'", TextView.class);
    target.tvEndAddr = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvEndAddr'", TextView.class);
    target.tvFlightNo = Utils.findRequiredViewAsType(source, R.id.tv_flight_no, "field 'tvFlightNo'", TextView.class);
    target.tvPickUpTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_time, "field 'tvPickUpTime'", TextView.class);
    target.tvPassagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_passager_phone, "field 'tvPassagerPhone'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderReason = Utils.findRequiredViewAsType(source, R.id.tv_order_reason, "field 'tvOrderReason'", TextView.class);
    target.llWaitingPay = Utils.findRequiredViewAsType(source, R.id.ll_waiting_pay, "field 'llWaitingPay'", LinearLayout.class);
    target.llOrderReason = Utils.findRequiredViewAsType(source, R.id.ll_order_reason, "field 'llOrderReason'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    // Cancel and pay go to the same onViewClicked as back and are told apart by the view they
    // pass.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidOrWaitingPayActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty bound fields are cleared, so the activity holds no view references after unbind.
    target.ivBack = null;
    target.tvTopTitle = null;
    target.rlInvalid = null;
    target.rlNotPay = null;
    target.tvCarType = null;
    target.tvUserTitle = null;
    target.tvStartAddr = null;
    target.tvEndAddr = null;
    target.tvFlightNo = null;
    target.tvPickUpTime = null;
    target.tvPassagerPhone = null;
    target.tvOrderNo = null;
    target.tvOrderReason = null;
    target.llWaitingPay = null;
    target.llOrderReason = null;
    target.tvTotalMoney = null;
    target.tvPayMoney = null;
    target.tvRemainingTime = null;
    target.tvCancelOrder = null;
    target.tvToPay = null;

    // Listeners are removed through the views stored here, which stay reachable after the
    // activity's fields have been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
  }
}
