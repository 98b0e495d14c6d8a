/*
 * Connects MoneyBagActivity's annotated fields to real views. The constructor looks up each view
 * by id in the source view, which defaults to the window's decor view, then casts it and assigns
 * the field. It also wires the charge and withdraw buttons to the activity's onClick through
 * debouncing listeners. unbind clears all these references and may be called only once per
 * binding.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class MoneyBagActivity_ViewBinding implements Unbinder {
  private MoneyBagActivity target;

  /**
   * Both button views are kept here so unbind can still detach their listeners after the target's
   * fields are nulled.
   */
  private View twGoChargeView;

  private View twWithdrawView;

  @UiThread
  public MoneyBagActivity_ViewBinding(MoneyBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBagActivity_ViewBinding(final MoneyBagActivity target, View source) {
    this.target = target;

    target.mTwPrice = Utils.findRequiredViewAsType(source, R.id.tw_price, "field 'mTwPrice'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and this text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tw_go_charge, "field 'mTwGoCharge' and method 'onClick'");
    target.mTwGoCharge = Utils.castView(view, R.id.tw_go_charge, "field 'mTwGoCharge'", TextView.class);
    twGoChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_withdraw, "field 'mTwWithdraw' and method 'onClick'");
    target.mTwWithdraw = Utils.castView(view, R.id.tw_withdraw, "field 'mTwWithdraw'", TextView.class);
    twWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEnableBalance = Utils.findRequiredViewAsType(source, R.id.tv_enable_balance, "field 'mTvEnableBalance'", TextView.class);
    target.mTvFreezePrice = Utils.findRequiredViewAsType(source, R.id.tv_freeze_price, "field 'mTvFreezePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBagActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTwPrice = null;
    target.mTwGoCharge = null;
    target.mTwWithdraw = null;
    target.mTvEnableBalance = null;
    target.mTvFreezePrice = null;

    // Detaching the listeners drops their references to the activity, since each anonymous
    // listener captures target.
    twGoChargeView.setOnClickListener(null);
    twGoChargeView = null;
    twWithdrawView.setOnClickListener(null);
    twWithdrawView = null;
  }
}
