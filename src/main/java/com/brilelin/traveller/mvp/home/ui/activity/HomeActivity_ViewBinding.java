package com.brilelin.traveller.mvp.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilelin.traveller.R;
import com.brilelin.traveller.widget.AutoDrawerLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.tvLeftSlideMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_slide_menu_title, "field 'tvLeftSlideMenuTitle'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    target.rlHeadPortrait = Utils.findRequiredViewAsType(source, R.id.rl_head_portrait, "field 'rlHeadPortrait'", AutoRelativeLayout.class);
    target.ivTrip = Utils.findRequiredViewAsType(source, R.id.iv_trip, "field 'ivTrip'", ImageView.class);
    target.rlTrip = Utils.findRequiredViewAsType(source, R.id.rl_trip, "field 'rlTrip'", AutoRelativeLayout.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", AutoRelativeLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", AutoRelativeLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", AutoRelativeLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", AutoRelativeLayout.class);
    target.rlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rlTest'", AutoRelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", AutoDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
