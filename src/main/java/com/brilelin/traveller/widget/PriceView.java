/*
 * Shows a trip price panel: a car-type picker (a ViewPager of cover images with prev/next arrows
 * and a name label) above the price, struck-through original price, concession and fee hints, plus
 * retry text for failures. showLoading and hideLoading switch the ViewAnimator between its second
 * and first inflated child. setCarTypes fills carTypesList, which the pager, the arrows,
 * onPageSelected, verifyCarSeats and getCurrentCarType all index into. Seat limits
 * (shareSelectNum, needNumSeat) redirect the pager to the first car type with enough seats, and
 * results go to OnScrollListner. setShareSelectNum and setDriverData must be called before
 * setCarTypes to affect it, and the listener must be set before a redirect or a retry tap.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.airportoff.entity.CarTypeResponse;
import com.brilelin.traveller.mvp.airportoff.entity.DriverInfoResponse;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PriceView extends ViewAnimator implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Values for type, read from the pv_type attribute; setType treats 0 as carpool, which hides
     * the car-type row, and any other value as special car.
     */
    public static final int TYPE_CARPOOL = 0;
    public static final int TYPE_SPECIAL_CAR = 1;
    private final Context context;
    private LinearLayout mLLCarType;
    private RelativeLayout mRlPriceInfo;
    private TextView mTVCarTypeName;
    private ViewPager mVPCarTypeCovers;
    private TextView mTVPrice;
    private TextView mTVWholePrice;
    private TextView mTVConcessions;
    private TextView tv_loadPrice;
    private TextView mTvGYDESC;

    private ImageView ivLoadingPrice;
    private ImageView mIvLoading;
    /**
     * When set, setCarTypes keeps only this driver's car types, and the needNumSeat checks in
     * onPageSelected and verifyCarSeats are skipped.
     */
    private DriverInfoResponse driverInfoResponse;
    private CarTypeCoverAdapter adapter;
    /**
     * Pager pages map one-to-one by index to this list; it stays null until setCarTypes runs.
     */
    private List<CarTypeResponse> carTypesList;

    int currentCar;
    /**
     * Index that setCarTypes jumps to when shareSelectNum exceeds the first car type's seats;
     * setCarTypes reads it back for the name label.
     */
    int lastCarTypeIndex;

    private int type;
    /**
     * Seats the trip needs; onClick treats 0 as no requirement.
     */
    private int needNumSeat;
    /**
     * Seat count chosen for a shared trip; onPageSelected checks it before needNumSeat.
     */
    private int shareSelectNum;
    private ImageView ivPrev;
    private ImageView ivNext;

    private TextView tv_gsf;
    private boolean isSpecialSendAir;
    /**
     * Set by setSpecialSendAir when the user's city excludes highway fees; setConcession then
     * appends a comma, and setType resets it to false.
     */
    private boolean isShowGSF =false;
    private OnScrollListner onScrollListner;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        currentCar = 0;
        lastCarTypeIndex = 0;
        init(context, attrs);
    }

    /**
     * Runs from the constructor, before child views exist, so it only inflates and reads
     * attributes; setType is applied later in onFinishInflate.
     */
    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's views become children of this ViewAnimator, so their
        // order decides what showLoading and hideLoading display.
        LayoutInflater.from(getContext()).inflate(R.layout.view_price, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        // Defaults to TYPE_SPECIAL_CAR when pv_type is absent; recycle must follow the read.
        type = a.getInt(R.styleable.PriceView_pv_type, TYPE_SPECIAL_CAR);
        a.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLLCarType = (LinearLayout) findViewById(R.id.ll_car_type);
        mRlPriceInfo = (RelativeLayout) findViewById(R.id.rl_price_info);
        mTVCarTypeName = (TextView) findViewById(R.id.tv_car_type_name);
        mVPCarTypeCovers = (ViewPager) findViewById(R.id.vp_car_type_covers);

        mTVPrice = (TextView) findViewById(R.id.tv_price);
        mTVWholePrice = (TextView) findViewById(R.id.tv_whole_price);
        // setFlags replaces the whole paint flag set with strike-through only, rather than adding
        // to it.
        mTVWholePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTVConcessions = (TextView) findViewById(R.id.tv_concessions);
        tv_loadPrice = (TextView) findViewById(R.id.tv_load_again);


        ivLoadingPrice = (ImageView) findViewById(R.id.iv_loading);

        ivPrev = (ImageView) findViewById(R.id.iv_prev);
        ivNext = (ImageView) findViewById(R.id.iv_next);
        tv_gsf = (TextView) findViewById(R.id.tv_gsf);

        tv_gsf = (TextView) findViewById(R.id.tv_gsf);
        mTvGYDESC = (TextView) findViewById(R.id.tv_desc_gy);
        // Applies the attribute-derived type now that the views it touches have been found.
        setType(type);
        mVPCarTypeCovers.addOnPageChangeListener(this);

        tv_loadPrice.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }


    public void showLoading() {
        setDisplayedChild(1);
    }


    public void hideLoading() {
        setDisplayedChild(0);
    }


    /**
     * Also hides the retry text and clears isShowGSF, so setSpecialSendAir must run after this to
     * restore the highway-fee state.
     */
    public void setType(int type) {
        this.type = type;
        isShowGSF = false;
        tv_loadPrice.setVisibility(GONE);
        if (this.type == TYPE_CARPOOL) {
            mLLCarType.setVisibility(GONE);
            mTVConcessions.setTextColor(Color.parseColor("#8E9298"));
            mTVConcessions.setText("拼车合乘，经济省钱");
        } else {
            mLLCarType.setVisibility(VISIBLE);
            mTVConcessions.setTextColor(Color.parseColor("#FF2741"));
            mTVConcessions.setText("");
        }
    }

    /**
     * Looks up the cached city list and the logged-in user's open city; for each city with a
     * matching code, it shows tv_gsf and sets isShowGSF only if that city excludes highway fees.
     * With no list, no login or no match, both stay as they were; passing false hides tv_gsf but
     * leaves isShowGSF unchanged.
     */
    public void setSpecialSendAir(boolean specialSendAir) {
        isSpecialSendAir = specialSendAir;
        if (isSpecialSendAir) {
            List<CityInfo> list = DataCachingHelper.getInstance().getEstablishedCities(context);
            if (list != null && list.size() != 0) {
                LoginEntity loginEntity= DataCachingHelper.getInstance().getLoginData(context);
                if (loginEntity!=null){
                    CityInfo cityInfo2=loginEntity.getOpenCity();
                    // The loop never breaks, so if several cities share the code, the last match
                    // decides.
                    for (CityInfo cityInfo: list) {
                        if (cityInfo.getCityCode().equals(cityInfo2.getCityCode())) {
                            if (!cityInfo.isIncludeHighwayFee()) {
                                isShowGSF = true;
                                tv_gsf.setVisibility(VISIBLE);
                            }else {
                                isShowGSF = false;
                                tv_gsf.setVisibility(GONE);
                            }
                        }
                    }
                }

            }
        } else {
            tv_gsf.setVisibility(GONE);
        }

    }

    public void setVisible() {
        mRlPriceInfo.setVisibility(VISIBLE);
        mTVConcessions.setVisibility(VISIBLE);
    }

    /**
     * Restores the panels that setError, setNoCarError and setNullPrice hide. The price is plain
     * double concatenation: 58.5 shows "¥58.5" and 58 shows "¥58.0".
     */
    public void setPrice(double price) {
        tv_loadPrice.setVisibility(GONE);
        mRlPriceInfo.setVisibility(VISIBLE);
        mTVConcessions.setVisibility(VISIBLE);
        if (type == TYPE_CARPOOL) {
            mLLCarType.setVisibility(GONE);
        } else {
            mLLCarType.setVisibility(VISIBLE);
        }
        // setTextSize(float) uses sp units.
        mTVPrice.setTextSize(22);
        mTVPrice.setText("¥" + price);
        mTVPrice.setPadding(0, 0, 0, 0);

    }

    private void setGsf(boolean isVisible) {
        tv_gsf.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setWholePrice(double wholePrice, double actualPrice) {
        // The struck-through original price appears only when the two differ; for example 60 and
        // 58.5 show "¥60.0", while equal values hide it.
        if (wholePrice - actualPrice == 0) {
            mTVWholePrice.setVisibility(GONE);
        } else {
            mTVWholePrice.setVisibility(VISIBLE);
            mTVWholePrice.setText("¥" + wholePrice);
        }
    }


    /**
     * Filters the list by the appointed driver, if any, and builds one centered 87x57 dp cover
     * page per car type. It then installs a new adapter and picks the starting page from
     * shareSelectNum.
     */
    public void setCarTypes(List<CarTypeResponse> data) {
        tv_loadPrice.setVisibility(GONE);
        if (type == TYPE_CARPOOL) {
            mLLCarType.setVisibility(GONE);
        } else {
            mLLCarType.setVisibility(VISIBLE);
        }
        if (driverInfoResponse != null) {
            this.carTypesList = filterAppointDriverCarType(data, driverInfoResponse);
        } else {
            this.carTypesList = data;
        }
        initDot(carTypesList);
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < carTypesList.size(); i++) {
            RelativeLayout rl = new RelativeLayout(getContext());
            ImageView iv = new ImageView(getContext());
            RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(UiUtils.dip2px(87), UiUtils.dip2px(57));
            ivParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            CarTypeResponse carTypeResponse = carTypesList.get(i);
            // The cover URL is the APP_DOMAIN string followed by the car type's cover path; the
            // same mipmap shows while loading and on failure.
            Glide.with(getContext()).load(getContext().getString(R.string.APP_DOMAIN) + carTypeResponse.getCarTypeCover())
                    .placeholder(R.mipmap.phone_car_normal).error(R.mipmap.phone_car_normal).into(iv);

            rl.addView(iv, ivParams);
            views.add(i, rl);
        }

        adapter = new CarTypeCoverAdapter(views);
        mVPCarTypeCovers.setAdapter(adapter);
        // An empty list clears the name and returns before any get(0).
        if (carTypesList.isEmpty()) {
            mTVCarTypeName.setText("");
            return;
        }
        // Example: shareSelectNum 5 with seats [4, 4, 6] selects index 2, marks prev selected and
        // next unselected because 2 is the last index. If no type has enough seats, nothing is
        // selected and lastCarTypeIndex keeps its previous value.
        if (shareSelectNum > carTypesList.get(0).getNumberOfSeats()) {
            for (int i = 0; i < carTypesList.size(); i++) {
                if (carTypesList.get(i).getNumberOfSeats() >= shareSelectNum) {
                    // A change of page here also fires onPageSelected, which repeats the seat
                    // checks for the new page.
                    mVPCarTypeCovers.setCurrentItem(i);
                    lastCarTypeIndex = i;
                    ivPrev.setSelected(i != 0);
                    ivNext.setSelected(i != carTypesList.size() - 1);
                    break;
                }
            }
            mTVCarTypeName.setText(carTypesList.get(lastCarTypeIndex).getCarTypeName());
        } else {
            mTVCarTypeName.setText(carTypesList.get(0).getCarTypeName());
        }
    }




    /**
     * Keeps, in carTypes order, each car type whose id equals one of the driver's car type ids. A
     * type matched by several driver entries is added once per match.
     */
    public List<CarTypeResponse> filterAppointDriverCarType(List<CarTypeResponse> carTypes, DriverInfoResponse driverInfoResponse) {
        List<CarTypeResponse> carTypeResponses = new ArrayList<>();
        List<DriverInfoResponse.CarTypes> carTypeIds = driverInfoResponse.getCarTypes();


        for (int i = 0; i < carTypes.size(); i++) {
            for (int j = 0; j < carTypeIds.size(); j++) {
                if (carTypeIds.get(j).getCarTypeId().equals(carTypes.get(i).getCarTypeId())) {
                    carTypeResponses.add(carTypes.get(i));
                }
            }
        }
        return carTypeResponses;

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checks run in priority order: shareSelectNum first, then needNumSeat only when no driver is
     * appointed, otherwise the selection is reported. A redirect calls setCurrentItem, which fires
     * this method again for the new page. Example: needNumSeat 6 with seats [4, 7] and a swipe to
     * 0 posts a warning and moves to 1; the nested call for 1 falls through to the reporting
     * branch.
     */
    @Override
    public void onPageSelected(int position) {
        if (shareSelectNum > carTypesList.get(position).getNumberOfSeats()) {
            onScrollListner.verifyCarSeats(context.getString(R.string.choose_num_beyond_car_capacity));
            for (int i = 0; i < carTypesList.size(); i++) {
                if (carTypesList.get(i).getNumberOfSeats() >= shareSelectNum) {
                    mVPCarTypeCovers.setCurrentItem(i);
                    ivPrev.setSelected(i != 0);
                    ivNext.setSelected(i != carTypesList.size() - 1);
                    break;
                }
            }
            // Reads the pager's current item rather than position, so the label follows any
            // redirect.
            mTVCarTypeName.setText(carTypesList.get(mVPCarTypeCovers.getCurrentItem()).getCarTypeName());
        } else if (needNumSeat > carTypesList.get(position).getNumberOfSeats() && driverInfoResponse == null) {
            onScrollListner.verifyCarSeats(context.getString(R.string.verify_num_beyond_car_capacity));
            for (int i = 0; i < carTypesList.size(); i++) {
                if (carTypesList.get(i).getNumberOfSeats() >= needNumSeat) {
                    mVPCarTypeCovers.setCurrentItem(i);
                    ivPrev.setSelected(i != 0);
                    ivNext.setSelected(i != carTypesList.size() - 1);
                    break;
                }
            }
            mTVCarTypeName.setText(carTypesList.get(mVPCarTypeCovers.getCurrentItem()).getCarTypeName());
        } else {
            if (onScrollListner != null) {
                // The listener hears of the chosen car type only on this branch, after both seat
                // checks pass.
                onScrollListner.onCarTypeViewPagerScrolled(carTypesList.get(mVPCarTypeCovers.getCurrentItem()));
            }
            ivPrev.setSelected(position != 0);
            ivNext.setSelected(position != carTypesList.size() - 1);
            mTVCarTypeName.setText(carTypesList.get(mVPCarTypeCovers.getCurrentItem()).getCarTypeName());
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public CarTypeResponse getCurrentCarType() {
        // Returns null before setCarTypes has run.
        return carTypesList == null ? null : carTypesList.get(mVPCarTypeCovers.getCurrentItem());
    }

    /**
     * Hides the line when the concession is exactly 0; otherwise formats it with
     * template_concession. Call setSpecialSendAir first so isShowGSF is set for the trailing
     * comma.
     */
    public void setConcession(double concession) {
        if (concession == 0) {
            mTVConcessions.setVisibility(GONE);
        } else {
            mTVConcessions.setVisibility(VISIBLE);
            mTVConcessions.setText(String.format(getContext().getString(R.string.template_concession), concession));
            if (isShowGSF){
                mTVConcessions.setText(mTVConcessions.getText().toString().trim()+"，");
            }
        }
    }


    /**
     * One car type hides both arrows. Any other count, including zero, shows them as they look on
     * page 0: prev unselected, next selected. A null list changes nothing.
     */
    public void initDot(List<CarTypeResponse> carTypeList) {
        if (carTypeList != null) {
            if (carTypeList.size() == 1) {
                ivPrev.setVisibility(GONE);
                ivNext.setVisibility(GONE);
            } else {
                ivPrev.setVisibility(VISIBLE);
                ivNext.setVisibility(VISIBLE);
                ivPrev.setSelected(false);
                ivNext.setSelected(true);
            }
        }

    }


    /**
     * Shows retry text in place of the price panels; tapping it calls the listener's getPrice via
     * onClick.
     */
    public void setError() {
        tv_loadPrice.setText("算价失败，点击重试");
        tv_loadPrice.setVisibility(VISIBLE);
        mLLCarType.setVisibility(GONE);
        mRlPriceInfo.setVisibility(GONE);
        mTVConcessions.setVisibility(GONE);
    }

    public void setNoCarError() {
        tv_loadPrice.setText("获取车型失败，点击重试");
        tv_loadPrice.setVisibility(VISIBLE);
        mLLCarType.setVisibility(GONE);
        mRlPriceInfo.setVisibility(GONE);
        mTVConcessions.setVisibility(GONE);
    }


    /**
     * Each arrow moves the pager one page, and onPageSelected then recomputes both arrow states.
     * On the first or last page, the arrow pointing off the end is just deselected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_prev:
                if (mVPCarTypeCovers.getCurrentItem() > 0) {
                    if (driverInfoResponse == null && needNumSeat == 0) {
                        ivPrev.setSelected(true);
                    }
                    mVPCarTypeCovers.setCurrentItem(mVPCarTypeCovers.getCurrentItem() - 1);
                } else {
                    ivPrev.setSelected(false);
                }
                break;
            case R.id.iv_next:
                if (mVPCarTypeCovers.getCurrentItem() < carTypesList.size() - 1) {
                    if (driverInfoResponse == null && needNumSeat == 0) {
                        ivNext.setSelected(true);
                    }
                    mVPCarTypeCovers.setCurrentItem(mVPCarTypeCovers.getCurrentItem() + 1);

                } else {
                    ivNext.setSelected(false);
                }

                break;
            case R.id.tv_load_again:
                onScrollListner.getPrice();
                break;
        }

    }

    /**
     * The placeholder text is set while the panel is hidden, so it shows once setPrice or
     * setVisible reveals the panel.
     */
    public void setNullPrice() {
        mRlPriceInfo.setVisibility(GONE);
        mTVPrice.setText("¥--");
        mTVConcessions.setVisibility(GONE);
    }

    /**
     * Must be called before setCarTypes for the driver filter to apply.
     */
    public void setDriverData(DriverInfoResponse driverInfoResponse) {
        this.driverInfoResponse = driverInfoResponse;
    }


    /**
     * Stores the need and, with no appointed driver, moves from a car type that is too small to
     * the first one with enough seats. If none has enough, the page stays. Requires setCarTypes to
     * have run.
     */
    public void verifyCarSeats(int needNumSeat) {
        this.needNumSeat = needNumSeat;

        if (carTypesList.get(mVPCarTypeCovers.getCurrentItem()).getNumberOfSeats() < needNumSeat && driverInfoResponse == null) {
            for (int i = 0; i < carTypesList.size(); i++) {
                if (carTypesList.get(i).getNumberOfSeats() >= needNumSeat) {
                    mVPCarTypeCovers.setCurrentItem(i);
                    break;
                }
            }
        }

    }

    /**
     * Stores the requirement without moving the pager; it takes effect on the next page selection
     * or arrow tap.
     */
    public void setNeedSeatNum(int needNumSeat) {
        this.needNumSeat = needNumSeat;
    }


    public void setShareSelectNum(int shareSelectNum) {
        this.shareSelectNum = shareSelectNum;
    }

    public void setOnScrollListner(OnScrollListner onScrollListner) {
        this.onScrollListner = onScrollListner;
    }

    public void setGYHintVisiable(boolean b) {
        mTvGYDESC.setVisibility(b?VISIBLE:GONE);
    }


    /**
     * Serves a fixed list of pre-built page views. Each page's view is its own key, so
     * isViewFromObject compares by identity. destroyItem only detaches the view, which stays in
     * the list for reuse.
     */
    class CarTypeCoverAdapter extends PagerAdapter {

        private List<View> views = new ArrayList<>();

        public CarTypeCoverAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Receives the chosen car type, retry taps and seat-limit warning text from PriceView.
     */
    public interface OnScrollListner {
        void onCarTypeViewPagerScrolled(CarTypeResponse carTypeResponse);//点击车型时

        void getPrice();

        void appointDriver();

        void verifyCarSeats(String verifyCarSeats);

    }

}
