/*
 * Binds the views of WaitingPaymentActivity's layout to its fields and wires up click handling,
 * following ButterKnife's Unbinder contract. The two-argument constructor finds each required view
 * under the given root, casts it to the field's type and stores it on the activity. The three
 * payment-option views also get a debouncing click listener that forwards to the activity's single
 * onClick. unbind() undoes all of this and may run only once; afterwards the binding holds no
 * reference to the activity.
 */
package com.brilelin.traveller.mvp.payment.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.AutoToolbar;
import com.brilelin.traveller.widget.ImageTextImageView;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private WaitingPaymentActivity target;

  /**
   * Kept only so unbind() can detach the click listener from this view. The two fields below serve
   * the same purpose.
   */
  private View weChatView;
  private View aliPayView;
  private View moneyPayView;

  @UiThread
  public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout. The text names the field and the method, so the error
    // shows which binding failed.
    view = Utils.findRequiredView(source, R.id.ivi_we_chat, "field 'mIviWeChat' and method 'onClick'");
    target.mIviWeChat = Utils.castView(view, R.id.ivi_we_chat, "field 'mIviWeChat'", ImageTextImageView.class);
    weChatView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, so a quick
    // double tap does not call onClick twice. All three views call the same onClick and pass it
    // the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivi_ali_pay, "field 'mIviAliPay' and method 'onClick'");
    target.mIviAliPay = Utils.castView(view, R.id.ivi_ali_pay, "field 'mIviAliPay'", ImageTextImageView.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivi_money_pay, "field 'mIviMoneyPay' and method 'onClick'");
    target.mIviMoneyPay = Utils.castView(view, R.id.ivi_money_pay, "field 'mIviMoneyPay'", ImageTextImageView.class);
    moneyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds the view and casts it in one step, for views that need no listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvMoney'", TextView.class);
    target.mTvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'mTvTimeOut'", TextView.class);
    target.mTtOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTtOrderNumber'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'llTimer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingPaymentActivity target = this.target;
    // A second call finds target already null and fails here, before touching any cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIviWeChat = null;
    target.mIviAliPay = null;
    target.mIviMoneyPay = null;
    target.mToolbar = null;
    target.mTvMoney = null;
    target.mTvTimeOut = null;
    target.mTtOrderNumber = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.llTimer = null;

    // Removing the listeners means the views no longer reference the activity through them.
    weChatView.setOnClickListener(null);
    weChatView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    moneyPayView.setOnClickListener(null);
    moneyPayView = null;
  }
}
