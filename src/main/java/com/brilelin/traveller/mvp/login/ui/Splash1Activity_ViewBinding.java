/*
 * ButterKnife binding for Splash1Activity. The constructor looks up five required views under a
 * root view, defaulting to the window's decor view, and stores them in the activity's fields;
 * unbind clears those fields and the target.
 */
package com.brilelin.traveller.mvp.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.AutoViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class Splash1Activity_ViewBinding implements Unbinder {
  private Splash1Activity target;

  @UiThread
  public Splash1Activity_ViewBinding(Splash1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash1Activity_ViewBinding(Splash1Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view is of another
    // type, so layout and fields must agree.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoRelativeLayout.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'point'", AutoLinearLayout.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.tw_join, "field 'btn1'", LinearLayout.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.tw_jump, "field 'jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash1Activity target = this.target;
    // The first unbind nulls the target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ll = null;
    target.point = null;
    target.btn1 = null;
    target.jump = null;
  }
}
