/*
 * Binds HomeActivity's views to its fields and sends clicks from nine views to
 * HomeActivity.OnClick, all inside the constructor. unbind undoes both and may run only once. Each
 * required id must exist in the source view with the right type, or the lookup throws. Clicks go
 * through DebouncingOnClickListener, which drops further clicks on any debounced view until its
 * posted re-enable runs.
 */
package com.brilelin.traveller.mvp.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.AutoDrawerLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private HomeActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener even after the activity's fields
   * are cleared.
   */
  private View viewRlTrip;

  private View viewRlMoney;

  private View viewRlMessage;

  private View viewRlSetting;

  private View viewRlHelp;

  private View viewRlTest;

  private View viewTvInvite;

  private View viewRlCoupon;

  private View viewRlSafeCenter;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the activity's
   * view hierarchy.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.tvLeftSlideMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_slide_menu_title, "field 'tvLeftSlideMenuTitle'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    target.rlHeadPortrait = Utils.findRequiredViewAsType(source, R.id.rl_head_portrait, "field 'rlHeadPortrait'", AutoRelativeLayout.class);
    target.ivTrip = Utils.findRequiredViewAsType(source, R.id.iv_trip, "field 'ivTrip'", ImageView.class);
    // Views with both a field and a click handler are looked up once, then cast, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.rl_trip, "field 'rlTrip' and method 'OnClick'");
    target.rlTrip = Utils.castView(view, R.id.rl_trip, "field 'rlTrip'", AutoRelativeLayout.class);
    viewRlTrip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'OnClick'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", AutoRelativeLayout.class);
    viewRlMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'OnClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", AutoRelativeLayout.class);
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'OnClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", AutoRelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'OnClick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", AutoRelativeLayout.class);
    viewRlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'OnClick'");
    target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", AutoRelativeLayout.class);
    viewRlTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'OnClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rl_coupon and rl_safe_center get only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'OnClick'");
    viewRlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe_center, "method 'OnClick'");
    viewRlSafeCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", AutoDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeActivity code that touches these fields sees null; onPause, for example,
    // uses drawerLayout.
    target.fl_content = null;
    target.tvLeftSlideMenuTitle = null;
    target.ivHeadPortrait = null;
    target.ivPhone = null;
    target.rlHeadPortrait = null;
    target.ivTrip = null;
    target.rlTrip = null;
    target.ivMoney = null;
    target.rlMoney = null;
    target.ivMessage = null;
    target.rlMessage = null;
    target.ivSetting = null;
    target.rlSetting = null;
    target.ivHelp = null;
    target.rlHelp = null;
    target.rlTest = null;
    target.tvVersion = null;
    target.tvInvite = null;
    target.drawerLayout = null;

    // Removing listeners drops the anonymous listeners that reference the activity.
    viewRlTrip.setOnClickListener(null);
    viewRlTrip = null;
    viewRlMoney.setOnClickListener(null);
    viewRlMoney = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlTest.setOnClickListener(null);
    viewRlTest = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewRlCoupon.setOnClickListener(null);
    viewRlCoupon = null;
    viewRlSafeCenter.setOnClickListener(null);
    viewRlSafeCenter = null;
  }
}
