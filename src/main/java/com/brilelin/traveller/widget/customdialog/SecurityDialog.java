/*
 * Presents a bottom sheet of trip-safety actions whose rows depend on login state and real-name
 * verification. init inflates the layout, reads the cached user info and login data to set flag,
 * idCard and name, chooses which rows show, then wires the click handlers. Most rows open a web
 * page through toHtml, which joins a fixed path to the WEB_APP_DOMAIN string and starts one of two
 * web activities. The verification row for a verified user goes through toWebView instead, which
 * adds a timestamp and the open city to the URL. The alarm and login rows start native activities.
 */
package com.brilelin.traveller.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.mvp.webview.WebShareTbsJsActivity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.LocationUtilNew;

import java.io.Serializable;

public class SecurityDialog extends Dialog {

    private TextView tv_know, tv_set, tv_auth;
    private ImageView iv_memr_alarm, iv_share_trip;
    private Context context;
    private RelativeLayout rl_two, rl_more, rl_content, rl_close, rl_close_two, rl_jjlxr, rl_hmysbh, rl_cxbz, rl_smrz, rl_one;
    private boolean flag;//true表示已认证，false表示未认证
    /**
     * Filled only when the user is verified and the login data holds both values; otherwise both
     * stay null.
     */
    private String idCard, name;

    public SecurityDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    private void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_security, null, false);

        setContentView(view);
        rl_content = view.findViewById(R.id.rl_content);
        rl_one = view.findViewById(R.id.rl_one);
        rl_two = view.findViewById(R.id.rl_two);
        rl_more = view.findViewById(R.id.rl_more);
        rl_close = view.findViewById(R.id.rl_close);
        rl_close_two = view.findViewById(R.id.rl_close_two);
        iv_memr_alarm = view.findViewById(R.id.iv_memr_alarm);
        iv_share_trip = view.findViewById(R.id.iv_share_trip);
        rl_jjlxr = view.findViewById(R.id.rl_jjlxr);
        rl_hmysbh = view.findViewById(R.id.rl_hmysbh);
        rl_cxbz = view.findViewById(R.id.rl_cxbz);
        tv_set = view.findViewById(R.id.tv_set);
        tv_know = view.findViewById(R.id.tv_know);
        tv_auth = view.findViewById(R.id.tv_auth);
        rl_smrz = view.findViewById(R.id.rl_smrz);

        // Html.fromHtml renders the second format argument inside a red font tag, so only the
        // trailing advice is coloured.
        tv_set.setText(Html.fromHtml(String.format("自动分享行程或一键报警,<font color=\"#FF0000\">%s", "强烈建议设置")));

        // A user counts as logged in only when cached user info exists and has a non-empty phone.
        // In that case the login prompt row is hidden.
        if (UserInfoUtils.getInstance().getInfo(context) != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(context).getPhone())) {
            rl_more.setVisibility(View.GONE);
            //已登录
            LoginEntity loginEntity =  DataCachingHelper.getInstance().getLoginData(context);
            // Verification status comes from the cached LoginEntity, which is read only on the
            // logged-in path.
            if(loginEntity.isRealValid()){
                flag=true;
                if(loginEntity.getIDCard()!=null&&loginEntity.getName()!=null){
                    idCard=loginEntity.getIDCard();
                    name=loginEntity.getName();
                }
            }else {
                flag=false;
            }
        } else {
            // Logged-out users always get flag false and the login row, and they see neither the
            // emergency-contact row nor the real-name row.
            flag = false;
            rl_more.setVisibility(View.VISIBLE);
            rl_jjlxr.setVisibility(View.GONE);
            rl_smrz.setVisibility(View.GONE);
        }

        // Only the verified case changes tv_auth. Otherwise it keeps the layout's default text and
        // background.
        if (flag) {
            tv_auth.setText("已认证");
            tv_auth.setBackground(context.getResources().getDrawable(R.drawable.bg_safed));
        }

        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // This handler, rl_close_two's and tv_know's do the same thing: start the bottom_in
        // animation on the content, hide it, then dismiss the dialog.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation slide_top_to_bottom = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
                rl_content.startAnimation(slide_top_to_bottom);
                rl_content.setVisibility(View.GONE);
                dismiss();
            }
        });
        rl_close_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation slide_top_to_bottom = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
                rl_content.startAnimation(slide_top_to_bottom);
                rl_content.setVisibility(View.GONE);
                dismiss();
            }
        });
        iv_memr_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alarm screen receives the current location from LocationUtilNew under the
                // cur_location extra, and the dialog closes after starting it.
                Intent intent = new Intent(context, AlarmActivity.class);
                intent.putExtra("cur_location", LocationUtilNew.getInstance().getCurrentLoc());
                context.startActivity(intent);
                dismiss();
            }
        });
        iv_share_trip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing swaps the first panel for the second inside the same dialog without
                // dismissing it.
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
            }
        });
        rl_jjlxr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each web row passes a hash-route path. toHtml prefixes the domain and dismisses
                // the dialog, so this row opens WEB_APP_DOMAIN +
                // /publicView/index.html#/emergencyContact.
                toHtml("/publicView/index.html#/emergencyContact");
            }
        });
        rl_hmysbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toHtml("/publicView/index.html#/secretProtection");
            }
        });
        rl_cxbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toHtml("/publicView/index.html#/travelSecurity");
            }
        });
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation slide_top_to_bottom = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
                rl_content.startAnimation(slide_top_to_bottom);
                rl_content.setVisibility(View.GONE);
                dismiss();
            }
        });
        rl_smrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verified users go through toWebView with their name and masked ID as query
                // parameters, while unverified users get the certification route. toWebView does
                // not dismiss, so this dismiss is what closes the dialog on that path.
                if (flag) {
                    toWebView(context.getString(R.string.WEB_APP_DOMAIN) + "/publicViews/phoneIdCard.html?userName=" + name + "&number=" + setTextIDCard(idCard), null);
                } else {
                    toHtml("/publicView/index.html#/certification");
                }
                dismiss();
            }
        });
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录
                context.startActivity(new Intent(context, LoginNewActivity.class));
                dismiss();
            }
        });
    }

    /**
     * 身份证中间字符*号显示
     *
     * @param idCardInfo 身份证号
     */
    public String setTextIDCard(String idCardInfo) {
        // Null or empty input gives an empty string. Otherwise characters 4 to 13 (ten of them)
        // are replaced by twelve asterisks, so an 18-character ID becomes 20 characters: its first
        // four, twelve asterisks, then its last four.
        if (TextUtils.isEmpty(idCardInfo)) {
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder(idCardInfo);
            stringBuilder.replace(4, 14, "************");
            return stringBuilder.toString();
        }

    }

    private void toHtml(String href) {
        Intent intent;
        // Only API level 29 exactly uses WebShareJsActivity. Every other level, whether above or
        // below, gets WebShareTbsJsActivity, and toWebView makes the same choice.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
            intent = new Intent(context, WebShareJsActivity.class);
        } else {
            intent = new Intent(context, WebShareTbsJsActivity.class);
        }
        // The page URL travels under key_url, and the activity is started before this dialog
        // dismisses itself.
        intent.putExtra("key_url", context.getString(R.string.WEB_APP_DOMAIN) + href);
        context.startActivity(intent);
        dismiss();
    }

    /**
     * 跳转网页
     *
     * @param relativeUrl 网址
     * @param o           附带的数据，可为空
     */
    public void toWebView(String relativeUrl, Serializable o) {
        Intent intent;
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
            intent = new Intent(context, WebShareJsActivity.class);
        } else {
            intent = new Intent(context, WebShareTbsJsActivity.class);
        }
        // The optional payload is attached under key_obj only when it is non-null.
        if (o != null) {
            intent.putExtra("key_obj", o);
        }
        StringBuilder stringBuilder = new StringBuilder(relativeUrl);
        // A millisecond timestamp is appended as the _ parameter, joined with & if the URL already
        // has a query or ? if not, so each call yields a distinct URL.
        if (relativeUrl.contains("?")) {
            stringBuilder.append("&_=").append(System.currentTimeMillis());
        } else {
            stringBuilder.append("?_=").append(System.currentTimeMillis());
        }
        //打开城市
        LoginEntity loginEntity = DataCachingHelper.getInstance().getLoginData(context);
        CityInfo openCity = loginEntity.getOpenCity();
        if (openCity != null) {
            stringBuilder.append("&cityId=").append(openCity.getCityId());
        }
        intent.putExtra("key_url", stringBuilder.toString());
        context.startActivity(intent);
    }


}
