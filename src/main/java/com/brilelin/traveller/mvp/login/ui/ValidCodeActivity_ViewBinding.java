/*
 * Links a ValidCodeActivity's fields to views found by id under a root view, and routes clicks on
 * the back button and the timer text to the activity's onViewClicked. The constructor does all
 * lookups at once. unbind undoes them a single time, nulling the fields and removing both click
 * listeners so the views no longer reach the activity.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;

public class ValidCodeActivity_ViewBinding implements Unbinder {
  private ValidCodeActivity target;

  /**
   * The back and timer views are kept only so unbind can detach their listeners; the other views
   * get no listener and are not kept.
   */
  private View llBackView;

  private View tvTimerView;

  @UiThread
  public ValidCodeActivity_ViewBinding(ValidCodeActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidCodeActivity_ViewBinding(final ValidCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, so the activity can branch on
        // its id to tell back from timer.
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'onViewClicked'");
    target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    tvTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.mVerifyCodesContainer = Utils.findRequiredViewAsType(source, R.id.ll_verify_codes_container, "field 'mVerifyCodesContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidCodeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvNum = null;
    target.tvTimer = null;
    target.etOne = null;
    target.etTwo = null;
    target.etThree = null;
    target.etFour = null;
    target.tvErrorHint = null;
    target.mVerifyCodesContainer = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
  }
}
