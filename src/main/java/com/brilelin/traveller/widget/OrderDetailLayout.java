/*
 * Renders the bottom order-detail panel of a trip screen and turns taps on it into actions. A
 * caller passes a RouteStateResponse to showSpecialLayout, showShareLayout or showCompletedLayout,
 * or a CancelBookingDetail to showCancelLayout. Each of these shows or hides the driver, price,
 * hint and cancel sections, fills the shared TitleAdapter with integer function codes and, except
 * for the cancel case, stores a pixel height that getViewHeight returns. Taps on the function grid
 * and on the panel's buttons become ClickListener or ShareListener callbacks, phone calls, or
 * launches of payment, alarm and web activities. The listeners, and the data each tap reads, must
 * be set before the user can tap the matching item.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.payment.ui.WaitingPaymentActivity;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.brilelin.traveller.mvp.webview.TbsWebActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.mvp.webview.WebShareTbsJsActivity;
import com.brilelin.traveller.mvp.webview.WebViewJsActivity;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.NumberUtils;
import com.brilelin.traveller.utils.PriceUtil;
import com.brilelin.traveller.utils.TimerUtils;
import com.brilelin.traveller.utils.maputils.LocationUtilNew;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static buttons go through this class's own onClick, while grid items go through the adapter
 * listener registered in init.
 */
public class OrderDetailLayout extends RelativeLayout implements View.OnClickListener {
    CircleImageView circleImageView;
    ImageView ivPhone;
    private TextView tvEnd;
    RelativeLayout rlDriverInfo;
    TextView tvConfirmArrive;
    TextView tvDetail;
    TextView tvCarNum;
    TextView tvCarColor;
    TextView tvDriverName;
    TextView tvDriverScore;
    TextView tvHintText;
    private LinearLayout llStatusLayout;
    private RelativeLayout rlPrice,rlCancel;
    RelativeLayout rlHeadHint;
    private TextView tvPrice, tvShareCoupon, tvTopay,tvTime,tvStart,tvCancelTitle,tvPayPrice,tvPayForCancel;
    private View view;
    Context context;
    /**
     * Last route state shown. getList, showDriverLayout, showNoDriverLayout and the pay, price and
     * phone tap handlers all read it, so a show method that takes a RouteStateResponse must run
     * before any of them.
     */
    private RouteStateResponse response;
    /**
     * Set only by showCancelLayout and never cleared. Once set, function code 1 dials its service
     * phone instead of the route's, and the pay-price tap reads its rebate type and booking id.
     */
    private CancelBookingDetail cancelData;
    private RecyclerView rv_function,rvCancel;
    /**
     * One adapter serves both rv_function and rvCancel. The show method that ran last decides its
     * list and which RecyclerView it is attached to.
     */
    private TitleAdapter titleAdapter;
    private ClickListener listener;
    /**
     * Pixel height recorded by the last route-state show method. It stays 0 until one of them
     * runs, and showCancelLayout leaves it unchanged.
     */
    private int height;
    private LinearLayout llPrice;
    private ImageView ivCancelBg;
    /**
     * Stored by showCompletedLayout and handed to evaluate when grid code 4 or 5 is tapped.
     */
    private boolean isCommented;
    /**
     * Receives grid codes 11 and 6. It must be set before a list holding either code can be
     * tapped.
     */
    private ShareListener shareListener;

    public OrderDetailLayout(Context context) {
        this(context, null);
    }

    public OrderDetailLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, which runs init.
        this(context, attrs, -1);

    }

    public OrderDetailLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Because inflate is given this layout as root and attaches to it, the returned view is this
     * OrderDetailLayout itself. All child lookups below therefore search this layout's own
     * hierarchy.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.include_order_detail, this);
        llStatusLayout = (LinearLayout) view.findViewById(R.id.ll_stutas_layout);
        tvHintText = (TextView) view.findViewById(R.id.tv_hint_text);
        rlHeadHint = (RelativeLayout) view.findViewById(R.id.rl_head_hint);
        circleImageView = (CircleImageView) view.findViewById(R.id.circleImageView);
        tvDriverScore = (TextView) view.findViewById(R.id.tv_driver_score);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        tvCarNum = (TextView) view.findViewById(R.id.tv_car_num);
        tvCarColor = (TextView) view.findViewById(R.id.tv_car_color);
        tvDriverName = (TextView) view.findViewById(R.id.tv_driver_name);
        rlDriverInfo = (RelativeLayout) view.findViewById(R.id.rl_driver_info);
        ivPhone = (ImageView) view.findViewById(R.id.iv_phone);
        rlDriverInfo = (RelativeLayout) view.findViewById(R.id.rl_driver_info);
        rlPrice = (RelativeLayout) view.findViewById(R.id.rl_price);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvShareCoupon = (TextView) view.findViewById(R.id.tv_share_coupon);
        tvConfirmArrive = (TextView) view.findViewById(R.id.tv_confirm_arrive);
        tvTopay = (TextView) view.findViewById(R.id.tv_to_pay);
        rv_function = (RecyclerView) view.findViewById(R.id.rv_function);
        rlCancel = (RelativeLayout) view.findViewById(R.id.in_cancel);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvStart = (TextView) view.findViewById(R.id.tv_start);
        tvEnd = (TextView) view.findViewById(R.id.tv_end);
        tvCancelTitle = (TextView) view.findViewById(R.id.tv_cancel_title);
        ivCancelBg = (ImageView) view.findViewById(R.id.iv_cancel_success);
        tvPayPrice = (TextView) view.findViewById(R.id.tv_pay_price);
        llPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        TextView tvScanRule = (TextView) view.findViewById(R.id.tv_cancel_rule);
        tvPayForCancel = (TextView) view.findViewById(R.id.tv_pay_for_cancel);
        rvCancel = (RecyclerView) view.findViewById(R.id.rv_cancel_function);
        // Every grid cell uses item_detail_function. The adapter's data are plain Integer function
        // codes.
        titleAdapter = new TitleAdapter(R.layout.item_detail_function, context);
        // A single divider decoration with a gray line drawable is added to both function lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.rv_devider_line_gray));
        rv_function.addItemDecoration(dividerItemDecoration);
        rvCancel.addItemDecoration(dividerItemDecoration);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are boxed Integers, so the cast unboxes the code, and the switch below
                // picks the action. Codes not listed here do nothing.
                int item = (int) adapter.getItem(position);
                // Created for every tap, but only code 7 fills and launches it.
                Intent intent = new Intent();
                switch (item) {
                    case 3:
                        listener.cancelOrder();
                        break;
                    case 4:
                    case 5:
                        listener.evaluate(isCommented);
                        break;
                    case 2:
                        listener.shareTrip();
                        break;
                    case 1:
                        // Code 1 prefers the cancel detail's service phone once showCancelLayout
                        // has run. Otherwise it reads response, which must then be non-null.
                        if (cancelData != null)
                            CommonUtil.call(context, cancelData.getServicePhone());
                        else
                            CommonUtil.call(context, response.getServicePhone());
                        break;
                    // Code 11 appears only in the Registered list for serviceType 1 with tripType
                    // 1. Code 6 appears there and in the Registered list for serviceType 3.
                    case 11:
                        shareListener.pickAddr();
                        break;
                    case 6:
                        shareListener.scanCode();
                        break;
                    // Code 7 comes from the cancel list. The route detail wins if both are
                    // present, and the current location is always attached.
                    case 7:
                        intent.setClass(context, AlarmActivity.class);
                        if (response!=null)
                            intent.putExtra("order_detail", response);
                        else if (cancelData!=null)
                            intent.putExtra("cancel_order_detail", cancelData);
                        intent.putExtra("cur_location", LocationUtilNew.getInstance().getCurrentLoc());
                        context.startActivity(intent);
                        break;
                }
            }
        });
        // These views route to onClick below, where a switch on the view id picks the action.
        ivPhone.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvConfirmArrive.setOnClickListener(this);
        tvShareCoupon.setOnClickListener(this);
        tvTopay.setOnClickListener(this);
        tvPayForCancel.setOnClickListener(this);
        tvScanRule.setOnClickListener(this);
        tvPayPrice.setOnClickListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderDetail);
        typedArray.recycle();
    }

    /**
     * Shows a non-shared order by its status. For BookSuccess the cut-off is 30*60*1000 =
     * 1,800,000 ms: a pickup 20 minutes away gives 1,200,000, which is at or below the cut-off, so
     * the hint asks the user to arrive 5 minutes early. At 45 minutes the hint instead says the
     * driver's position appears 30 minutes before departure. Statuses not in the switch still get
     * measured and sized at the end.
     */
    public void showSpecialLayout(RouteStateResponse data, Context context) {
        this.context = context;
        this.response = data;
        String status = data.getStatus();
        // getList reads this.response, so the assignment above must come first. getList also
        // rebinds rv_function's layout manager and adapter.
        titleAdapter.setNewData(getList());
        switch (status) {
            case "Registered":
                String carLicense = data.getAppointDriverCarLicense();
                String msg;
                // With no appointed car license the phone icon is hidden and the hint says the
                // system has accepted the order. With a license, the hint names that car and the
                // phone stays visible.
                if(TextUtils.isEmpty(carLicense)){
                    msg = "系统已接单\n" + "行程开始前司机会主动与您联系 请放心等待";
                    showNoDriverLayout(msg, false);
                }else{
                    msg =  "等待"+carLicense+"司机接单\n"+ "司机接单后我们会发送短信通知";
                    showNoDriverLayout(msg, true);
                }

                break;
            case "BookSuccess":
                long pickupTime = data.getPickupTime();
                long currentTime = data.getCurrentTime();
                String hint;
                if ((pickupTime - currentTime)<= 30 * 60 *1000) {
                    hint = "请提前5分钟到达约定地点，做好上车准备";
                    showDriverLayout(hint, false);
                } else {
                    hint = "出发前30分钟显示司机位置";
                    showDriverLayout(hint, false);
                }
                break;
            case "InHand":
                String childStatus = data.getChildStatus();
                // Unlisted child statuses leave -1, so no layout method runs and the section keeps
                // its earlier visibility. A null child status makes the String switch throw
                // NullPointerException.
                int chilldIndex = -1;
                switch (childStatus) {
                    case "PickUp":
                        chilldIndex = 0;
                        break;
                    case "Wait":
                        chilldIndex = 1;
                        break;
                    case "Aboard":
                        chilldIndex = 2;
                        break;

                }
                switch (chilldIndex) {
                    case 0:
                        hint = "司机正在接您的途中";
                        showDriverLayout(hint, false);
                        break;
                    case 1:
                        hint = "司机已到达预约上车点，请您尽快上车";
                        showDriverLayout(hint, false);
                        break;
                    case 2:
                        hint = "行程已开始";
                        showDriverLayout(hint, false);
                        break;
                }
                // InHand does its own measuring, background and height, then returns so the shared
                // tail below does not run a second time.
                view.measure(0, 0);
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_order_detail_bottom));
                height = getLayoutHeight(data);
                return;
            case "Arrived":
                hint = "您已到达目的地，下车时请您携带好随身物品";
                showDriverLayout(hint, true);
                break;
        }
        // measure(0, 0) passes UNSPECIFIED specs, so children report their wanted sizes.
        // getLayoutHeight then reads those measured heights.
        view.measure(0, 0);
        view.setBackground(context.getResources().getDrawable(R.drawable.bg_order_detail_bottom));
        height = getLayoutHeight(data);
    }

    /**
     * Shows a finished order. It reuses the driver-info section, shows the price row and sets the
     * evaluate state used by grid codes 4 and 5.
     */
    public void showCompletedLayout(boolean isCommented, RouteStateResponse mResponse) {
        this.isCommented = isCommented;
        this.response = mResponse;
        // Service type 3 gets no arrow on the price, which matches onClick, where tapping the
        // price does nothing for that type.
        if(mResponse.getServiceType() == 3){
            tvPrice.setCompoundDrawables(null, null, null, null);
        }else{
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_right);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPrice.setCompoundDrawables(null, null, drawable, null);
        }
        rlHeadHint.setVisibility(GONE);
        tvDetail.setVisibility(GONE);
        tvConfirmArrive.setVisibility(GONE);
        rlDriverInfo.setVisibility(VISIBLE);
        rlPrice.setVisibility(VISIBLE);
        ivPhone.setVisibility(VISIBLE);
        tvPrice.setText("¥" + PriceUtil.getPrecent(mResponse.getActualPrice()));
        setDriverInfo(mResponse);
        // 7*24*3600*1000 = 604,800,000 ms, seven days, which still fits in an int. Once that much
        // time has passed since getMdt, coupon sharing is hidden and the price is centred
        // vertically with no top margin.
        if((mResponse.getCurrentTime() - mResponse.getMdt()) >= 7 * 24 *3600 * 1000){
            RelativeLayout.LayoutParams params = (LayoutParams) tvPrice.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.topMargin = 0;
            tvPrice.setLayoutParams(params);
            tvShareCoupon.setVisibility(GONE);
        }else{
            tvShareCoupon.setVisibility(VISIBLE);
        }
        // Call (1), share (2), and then evaluate as code 4 before a comment or code 5 after. Both
        // 4 and 5 reach evaluate(isCommented).
        List<Integer> list = new ArrayList<>();
        if(isCommented){
            list.add(1);
            list.add(2);
            list.add(5);
        }else{
            list.add(1);
            list.add(2);
            list.add(4);
        }
        rv_function.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv_function.setAdapter(titleAdapter);
        titleAdapter.setNewData(list);
        view.measure(0,0);
        view.setBackground(context.getResources().getDrawable(R.drawable.bg_order_detail_bottom));
        // Unlike the status layouts, the completed layout uses the whole measured view as its
        // height.
        height = view.getMeasuredHeight();
    }

    /**
     * For Registered the height is the avatar's measured height plus 17+20+50+29 = 116 dp. For
     * example, with a 100 px avatar and a dip2px factor of 2, the total is 100+34+40+100+58 = 332
     * px. BookSuccess adds the head-hint bar. InHand and Arrived use the full measured view, and
     * any other status returns 0.
     */
    private int getLayoutHeight(RouteStateResponse data) {
        int height = 0;
        switch (data.getStatus()) {
            case "Registered":
                height += circleImageView.getMeasuredHeight() + UiUtils.dip2px(17);
                height += UiUtils.dip2px(20) + UiUtils.dip2px(50) + UiUtils.dip2px(29);
                break;
            case "BookSuccess":
                height += circleImageView.getMeasuredHeight() + UiUtils.dip2px(17);
                height += UiUtils.dip2px(20) + UiUtils.dip2px(50) + UiUtils.dip2px(29);
                height += rlHeadHint.getMeasuredHeight();
                break;
            case "InHand":
                height = view.getMeasuredHeight();
                break;
            case "Arrived":
                height = view.getMeasuredHeight();
                break;

        }
        return height;
    }

    /**
     * Shows shared or self-boarding rides. Either tripType 1 or serviceType 3 selects the
     * self-boarding branches: Registered shows a boarding-code hint without driver info, and
     * BookSuccess picks its hint from the child status.
     */
    public void showShareLayout(RouteStateResponse data, Context context) {
        this.response = data;
        this.context = context;
        String status = data.getStatus();
        titleAdapter.setNewData(getList());
        int tripType = data.getTripType();
        switch (status) {
            case "Registered":
                String msg;
                if (tripType == 1 || data.getServiceType() == 3) {
                    msg = "请自行前往指定乘车点乘车，上车前出示二维码或乘车码";
                    showPickNoDriverLayout(msg);
                } else {
                    msg = "预约成功，司机会准时接您，\n司机信息会发送短信通知。";
                    showNoDriverLayout(msg, false);

                }
                break;
            case "BookSuccess":
                if (tripType == 1 || data.getServiceType() == 3) {
                    String childStatus = data.getChildStatus();
                    // An empty message makes showDriverLayout hide the head-hint bar, because the
                    // PickUp exception there cannot apply with no child status.
                    if (TextUtils.isEmpty(childStatus)) {
                        showDriverLayout("", false);
                    } else {
                        // Aboard maps to 0 and shows "wait for departure". PickUp maps to 1 and
                        // asks the user to confirm with the driver and pay. Other values show no
                        // layout change.
                        int chilldIndex = -1;
                        switch (data.getChildStatus()) {
                            case "Aboard":
                                chilldIndex = 0;
                                break;
                            case "PickUp":
                                chilldIndex = 1;
                                break;
                        }
                        switch (chilldIndex) {
                            case 0:
                                showDriverLayout("等待司机发车", false);
                                break;
                            case 1:
                                showDriverLayout("请和司机确认并完成订单支付", false);
                                break;
                        }
                    }
                } else {
                    String hint = "请提前5分钟到达约定地点，做好上车准备";
                    showDriverLayout(hint, false);
                }

                break;
            case "InHand":
                // For other trip types, ToSend, PickUp and Aboard map to 0, 1 and 2, and each
                // index selects its own hint. Self-boarding rides all show "trip started".
                if (tripType != 1 && data.getServiceType() != 3) {
                    String childStatus = data.getChildStatus();
                    int chilldIndex = -1;
                    switch (childStatus) {
                        case "PickUp":
                            chilldIndex = 1;
                            break;
                        case "ToSend":
                            chilldIndex = 0;
                            break;
                        case "Aboard":
                            chilldIndex = 2;
                            break;
                    }
                    switch (chilldIndex) {
                        case 0:
                            showDriverLayout("司机在接同行的乘客途中", false);
                            break;
                        case 1:
                            showDriverLayout("司机在接您的途中", false);
                            break;
                        case 2:
                            showDriverLayout("行程已开始", false);
                            break;
                    }
                } else {
                    showDriverLayout("行程已开始", false);
                }

                break;
            case "Arrived":
                String hint = "您已到达目的地，下车时请您携带好随身物品";
                showDriverLayout(hint, true);
                break;
        }
        view.measure(0, 0);
        view.setBackground(context.getResources().getDrawable(R.drawable.bg_order_detail_bottom));
        height = getShareLayoutHeight(data);
    }

    /**
     * Same as getLayoutHeight, except that a Registered self-boarding ride (tripType 1 or
     * serviceType 3) adds a further 70 dp.
     */
    private int getShareLayoutHeight(RouteStateResponse data) {
        int height = 0;
        int tripType = data.getTripType();
        switch (data.getStatus()) {
            case "Registered":
                height += circleImageView.getMeasuredHeight() + UiUtils.dip2px(17);
                height += UiUtils.dip2px(20) + UiUtils.dip2px(50) + UiUtils.dip2px(29);

                if (tripType == 1 || data.getServiceType() == 3) {
                    height += UiUtils.dip2px(70);
                }
                break;
            case "BookSuccess":
                height += circleImageView.getMeasuredHeight() + UiUtils.dip2px(17);
                height += UiUtils.dip2px(20) + UiUtils.dip2px(50) + UiUtils.dip2px(29);
                height += rlHeadHint.getMeasuredHeight();
                break;
            case "InHand":
                height = view.getMeasuredHeight();
                break;
            case "Arrived":
                height = view.getMeasuredHeight();
                break;
        }
        return height;
    }

    /**
     * Sets only the detail text and hides the price. Driver info, the phone icon and the pay
     * button keep whatever state they had.
     */
    private void showPickNoDriverLayout(String msg) {
        tvDetail.setText(msg);
        rlPrice.setVisibility(GONE);
    }

    /**
     * Needs response set. The confirm-arrive button appears only when isArrived is true, which the
     * callers pass for the Arrived status.
     */
    private void showDriverLayout(String msg, boolean isArrived) {
        if (response.getTripType() == 1 && ("PickUp".equals(response.getChildStatus()))) {
            //有未付款时才显示提示栏
            rlHeadHint.setVisibility(response.getNotPaidPrice() > 0 ? View.VISIBLE : View.GONE);

        } else {
            // Outside the tripType 1 PickUp case, the hint bar shows exactly when the message is
            // non-empty.
            rlHeadHint.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
        // The pay button depends only on an unpaid amount above zero, whatever the message.
        tvTopay.setVisibility(response.getNotPaidPrice() > 0 ? View.VISIBLE : View.GONE);
        ivPhone.setVisibility(View.VISIBLE);
        tvDetail.setVisibility(GONE);
        rlPrice.setVisibility(GONE);
        rlDriverInfo.setVisibility(View.VISIBLE);
        tvHintText.setText(msg);
        setDriverInfo(response);
        if (isArrived) tvConfirmArrive.setVisibility(View.VISIBLE);
        else tvConfirmArrive.setVisibility(View.GONE);
    }

    /**
     * Joins color and model with a middle dot: "Red" and "Sedan" become "Red·Sedan", and a null
     * part prints as "null". A null rate shows "0.0".
     */
    private void setDriverInfo(RouteStateResponse response) {
        tvCarNum.setText(response.getCarLicense());
        tvCarColor.setText(response.getCarColor() + "·" + response.getCarModel());
        tvDriverName.setText(response.getDriverName());
        tvDriverScore.setText(response.getDriverRate() != null ?
                NumberUtils.getRate(response.getDriverRate()) : "0.0");
        tvDriverScore.setVisibility(View.VISIBLE);
    }

    /**
     * The phone icon shows only when isShowPhone is true. Driver info and the head hint are left
     * as they were.
     */
    private void showNoDriverLayout(String msg, boolean isShowPhone) {
        rlPrice.setVisibility(GONE);
        tvDetail.setText(msg);
        tvTopay.setVisibility(response.getNotPaidPrice() > 0 ? View.VISIBLE : View.GONE);
        if (isShowPhone) ivPhone.setVisibility(VISIBLE);
        else ivPhone.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                listener.cancelOrder();
                break;
            case R.id.tv_to_pay:
                 // Opens payment for this booking id, with noTimer set to true.
                 Intent intent = new Intent(context, WaitingPaymentActivity.class);
                 intent.putExtra("bid", response.getBookingID());
                 intent.putExtra("noTimer",true);
                 context.startActivity(intent);
                break;
            case R.id.tv_price:
                //服务类型3不打开费用明细
                if (response.getServiceType() != 3){
                    listener.toPriceDetail();
                }
                break;
            case R.id.tv_pay_price:
                // Rebate types 2 and 4 open the pay-price page, and the others open the price
                // page. cancelData must already be set by showCancelLayout. For example, the
                // prefix ".../cancelResultPrice.html?" with id "B1" becomes
                // ".../cancelResultPrice.html?id=B1".
                if(cancelData.getRebateType() == 2 || cancelData.getRebateType() == 4) {
                      toWebView(context.getString(R.string.WEB_APP_DOMAIN) + "/publicViews/cancelResultPayPrice.html?", cancelData.getBookingID());
                } else {
                     toWebView(context.getString(R.string.WEB_APP_DOMAIN) + "/publicViews/cancelResultPrice.html?", cancelData.getBookingID());
                }
                break;
            case R.id.tv_cancel_rule:
                toHtml(context.getString(R.string.WEB_APP_DOMAIN)+"/publicViews/phoneCancelRoleSpecial.html");
                break;
            case R.id.tv_pay_for_cancel:
                Intent intentCancel = new Intent(context, WaitingPaymentActivity.class);
                intentCancel.putExtra("cancel_data", cancelData);
                intentCancel.putExtra("noTimer",true);
                context.startActivity(intentCancel);
                break;
            case R.id.iv_phone:
                // 24*3600*1000 = 86,400,000 ms, one day. Only a Completed or Arrived order whose
                // arrival is older than that opens the web page. It passes the service phone as
                // tel, not the driver's phone.
                if (("Completed".equals(response.getStatus()) || "Arrived".equals(response.getStatus()))
                        && response.getCurrentTime() - response.getActualArriveTime() > 24 * 3600 * 1000) {
                    // 到达超过24小时, 打开超时提示页面.
                    String url = context.getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/storkeOverTime?" + "tel=" + response.getServicePhone();
                    Intent intent1;
                    // Only API level 29 (Android 10) exactly uses WebViewJsActivity. Every other
                    // version, higher ones included, uses TbsWebActivity.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        intent1 = new Intent(context, WebViewJsActivity.class);
                    } else {
                        intent1 = new Intent(context, TbsWebActivity.class);
                    }
                    intent1.putExtra("key_url", url);
                    context.startActivity(intent1);
                } else {
                    // 否则正常拨打电话.
                    CommonUtil.call(context, response.getDriverPhone());
                }
                break;
            case R.id.tv_share_coupon:
                listener.shareCoupon();
                break;
            case R.id.tv_confirm_arrive:
                listener.confirmArrive();
                break;
        }
    }

    /**
     * 跳转html
     */
    public void toHtml(String url){
        Intent intent;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            intent = new Intent(context, WebShareJsActivity.class);
        } else {
            intent = new Intent(context, WebShareTbsJsActivity.class);
        }
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    /**
     * 跳转html
     */
    public void toWebView(String upUrl,String id){
        Intent intent;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            intent = new Intent(context, WebViewJsActivity.class);
        } else {
            intent = new Intent(context, TbsWebActivity.class);
        }
        StringBuilder url = new StringBuilder(upUrl);
        url.append("id=");
        url.append(id);
        intent.putExtra("key_url", url.toString());
        context.startActivity(intent);
    }

    /**
     * 根据订单状态和服务类型生成功能列表，并按数量设置列数
     */
    private List<Integer> getList() {
        List<Integer> list = new ArrayList<>();
        int serviceType = response.getServiceType();
        int tripType = response.getTripType();
        switch (response.getStatus()){
            case "Registered":
                if (serviceType == 2) {
                    list.add(1);
                    list.add(3);
                    list.add(2);
                    break;
                } else if (serviceType == 1) {
                    if (tripType == 1) {
                        list.add(6);
                        list.add(3);
                        list.add(2);
                        list.add(1);
                        list.add(11);
                    } else {
                        list.add(1);
                        list.add(3);
                        list.add(2);
                    }
                    break;
                } else if (serviceType == 3) {
                    list.add(6);
                    list.add(3);
                    list.add(2);
                    list.add(1);
                    break;
                }
                // 其他服务类型使用BookSuccess的功能列表
            case "BookSuccess":
                // Cancel (3) is left out for serviceType 3. For example, BookSuccess with
                // serviceType 3 gives [1,2], which uses two columns.
                list.add(1);
                if(serviceType != 3) {
                    list.add(3);
                }
                list.add(2);
                break;
            case "InHand":
                // PickUp and Wait keep cancel (3), while Aboard drops it. An unlisted child status
                // leaves the list empty.
                if (serviceType == 2) {
                    int indexWhere = -1;
                    switch (response.getChildStatus()) {
                        case "PickUp":
                            indexWhere = 0;
                            break;
                        case "Wait":
                            indexWhere = 1;
                            break;
                        case "Aboard":
                            indexWhere = 2;
                            break;
                    }
                    switch (indexWhere) {
                        case 0:
                        case 1:
                            list.add(1);
                            list.add(3);
                            list.add(2);
                            break;
                        case 2:
                            list.add(1);
                            list.add(2);
                            break;
                    }
                } else if (serviceType == 1) {
                    // This break leaves the outer status switch at once, so tripType 1 gets [1,2]
                    // without reading the child status.
                    if (tripType == 1) {
                        list.add(1);
                        list.add(2);
                        break;
                    }
                    int index = -1;
                    switch (response.getChildStatus()) {
                        case "PickUp":
                            index = 1;
                            break;
                        case "ToSend":
                            index = 0;
                            break;
                        case "Aboard":
                            index = 2;
                            break;
                    }
                    switch (index) {
                        case 0:
                            list.add(1);
                            list.add(3);
                            list.add(2);
                            break;
                        case 1:
                            list.add(1);
                            list.add(3);
                            list.add(2);
                            break;
                        case 2:
                            list.add(1);
                            list.add(2);
                            break;
                    }
                } else if (serviceType == 3) {
                    list.add(1);
                    list.add(2);
                }

                break;
            case "Arrived":
                    list.add(1);
                    list.add(2);
                break;
        }

        // More than two items give 3 columns, exactly one gives 1 column, and zero or two give 2
        // columns.
        if (list.size() > 2) {
            rv_function.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            rv_function.setAdapter(titleAdapter);
        } else if(list.size()==1) {
            rv_function.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            rv_function.setAdapter(titleAdapter);
        } else {
            rv_function.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rv_function.setAdapter(titleAdapter);
        }
        return list;
    }

    /**
     * Swaps the status section for the cancel block and fills the trip time and addresses. The
     * rebate type picks the title, the amount and whether the pay button shows; unlisted types
     * leave those views as they were. The shared adapter then moves to rvCancel with call (1),
     * alarm (7) and share (2), and height is not updated.
     */
    public void showCancelLayout(CancelBookingDetail data) {
        cancelData = data;
        tvTime.setText(TimerUtils.getDayHour(data.getPickupTime()));
        tvStart.setText(data.getPickupAddress());
        tvEnd.setText(data.getDestAddress());
        llStatusLayout.setVisibility(View.GONE);
        rlCancel.setVisibility(View.VISIBLE);
        rlCancel.setBackground(context.getResources().getDrawable(R.drawable.bg_order_detail_bottom));
        int rebateType = data.getRebateType();
        switch (rebateType) {
            case 1://订单已取消  无需退款
                tvCancelTitle.setText("订单已取消");
                ivCancelBg.setVisibility(View.VISIBLE);
                llPrice.setVisibility(GONE);
                tvPayForCancel.setVisibility(View.GONE);
                break;
            // Type 2 shows the unpaid amount with 15 dp margins plus the pay button. Types 3 and 4
            // use 24 dp margins and no pay button.
            case 2://订单已取消，爽约金额 去支付
                tvCancelTitle.setText("订单已取消，爽约金额");
                tvPayPrice.setText(PriceUtil.getPrecent(data.getUnpaidMoney()));
                ivCancelBg.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPayPrice.getLayoutParams();
                params.topMargin = UiUtils.dip2px(15);
                params.bottomMargin = UiUtils.dip2px(15);
                tvPayPrice.setLayoutParams(params);
                tvPayForCancel.setVisibility(View.VISIBLE);
                break;
            case 3://订单已取消 退款金额
                LinearLayout.LayoutParams  layoutParam = (LinearLayout.LayoutParams) tvPayPrice.getLayoutParams();
                layoutParam.topMargin = UiUtils.dip2px(24);
                layoutParam.bottomMargin = UiUtils.dip2px(24);
                tvPayPrice.setLayoutParams(layoutParam);
                tvCancelTitle.setText("订单已取消，退款金额");

                tvPayPrice.setText(PriceUtil.getPrecent(data.getRebateMoney()));
                ivCancelBg.setVisibility(View.GONE);
                tvPayForCancel.setVisibility(View.GONE);
                break;
            case 4://订单已取消，爽约金额
                tvCancelTitle.setText("订单已取消，爽约金额");
                tvPayPrice.setText(PriceUtil.getPrecent(data.getCancelPrice()));
                ivCancelBg.setVisibility(View.GONE);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvPayPrice.getLayoutParams();
                params1.topMargin = UiUtils.dip2px(24);
                params1.bottomMargin = UiUtils.dip2px(24);
                tvPayPrice.setLayoutParams(params1);
                tvPayForCancel.setVisibility(View.GONE);
                break;
        }
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(7);
        list.add(2);
        rvCancel.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvCancel.setAdapter(titleAdapter);
        titleAdapter.setNewData(list);
    }


    /**
     * Any tap that reaches a listener call before this is set throws NullPointerException.
     */
    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }
    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }
    /**
     * Returns the height from the last route-state show method, or 0 if none has run.
     */
    public int getViewHeight() {
        return height;
    }

    /**
     * Returns the inflated root, which is this layout itself.
     */
    public View getView() {
        return view;
    }

    /**
     * Grid codes 3, 4/5 and 2 and the price, coupon and confirm buttons call into this interface.
     * evaluate receives the flag from the last showCompletedLayout.
     */
    public interface ClickListener {
        void shareCoupon();

        void cancelOrder();

        void shareTrip();

        void evaluate(boolean isEvaluted);

        void confirmArrive();

        void toPriceDetail();
    }

    /**
     * Called for grid code 11 (pickAddr) and code 6 (scanCode).
     */
    public interface ShareListener{

        void pickAddr();

        void scanCode();
    }
}
