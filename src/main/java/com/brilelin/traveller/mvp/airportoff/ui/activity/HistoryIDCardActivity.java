/*
 * Lets the user type or pick an ID card number and hands it back to the caller. initData reads a
 * PassengersRequest from the "data" extra and an int "status" extra. The request's view status and
 * ID number prefill the field and choose the normal or failure icon, while status 1 or any other
 * value chooses the title and hint. The history list comes from the shared HistoryUtils singleton
 * and is filtered as the user types. Confirming returns the trimmed number as the "id_card" result
 * extra; an IDCardData event tagged "history_id" instead reposts the number on EventBus, and
 * clearing wipes the stored history.
 */
package com.brilelin.traveller.mvp.airportoff.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.airportoff.adapter.HistoryIDCardAdapter;
import com.brilelin.traveller.mvp.airportoff.entity.PassengersRequest;
import com.brilelin.traveller.mvp.model.entity.IDCardData;
import com.brilelin.traveller.mvp.model.entity.IDCardHistory;
import com.brilelin.traveller.mvp.model.entity.request.AirPortRequest;
import com.brilelin.traveller.utils.CollectionsUtils;
import com.brilelin.traveller.utils.HistoryUtils;
import com.brilelin.traveller.utils.KeyBoardUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.utils.DataHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HistoryIDCardActivity extends WEActivity implements HistoryIDCardAdapter.OnItemClickListner {

    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_no_history)
    TextView mTvNoHistory;
    @BindView(R.id.iw_cancel_port)
    ImageView mIwCancelPort;
    @BindView(R.id.lv_history)
    ListView listview;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    HistoryIDCardAdapter adapter = null;
    @BindView(R.id.rl_clear)
    AutoRelativeLayout mRlClear;
    @BindView(R.id.ll_history_list)
    AutoLinearLayout mLlHistoryList;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.ll_history)
    AutoLinearLayout mLlHistory;
    /**
     * Replaced by the filtered history on each text change.
     */
    private List<IDCardData> list = new ArrayList<>();
    private AirPortRequest mAirPortRequest;

    /**
     * Comes from the "status" extra and defaults to 0 when absent. Only the value 1 selects the
     * first title and hint.
     */
    private int status;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_history_id_card, null, false);
    }

    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        super.statusBarCompat(mImmersionBar);
        mImmersionBar.barColor(R.color.white)
                .init();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        PassengersRequest passengerRequest = (PassengersRequest) intent.getSerializableExtra("data");
        mAirPortRequest = new AirPortRequest();
        // Copies the passenger's view status, ID number and booked flag into one AirPortRequest,
        // which setData reads.
        mAirPortRequest.setStatus(passengerRequest.getViewStatus());
        mAirPortRequest.setIdCard(passengerRequest.getIDCardNo());
        mAirPortRequest.setHasBooked(passengerRequest.isHasBooked());
        status = intent.getIntExtra("status", 0);

        if (mAirPortRequest != null) {
            // setData runs before the TextWatcher is attached, so prefilling the field does not
            // filter the list; addListView then loads the full history.
            setData(mAirPortRequest);
        }
        // Done on the soft keyboard confirms, like the confirm button. Returning true consumes
        // that action, while other actions return false and keep their default handling.
        mEdtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onConfirmClickEvent();
                    return true;
                }
                return false;
            }
        });


        // This must run before the TextWatcher is added, because afterTextChanged calls
        // adapter.setList and the adapter is created here.
        addListView();

        if (status == 1) {
            initTitle(getString(R.string.travel_free_verify));
            mEdtContent.setHint(R.string.airport_validate);
        } else {
            initTitle(getString(R.string.travel_free_verify_Z));
            mEdtContent.setHint(R.string.airport_validate_z);
        }
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the logo to the normal image, so a failure state set by setData
                // disappears as soon as the user types.
                setNomal();
                if (HistoryUtils.getInstance().idCardHistory != null) {
                    // Filters the stored history by the current text. If the singleton holds no
                    // history object, the list is left unchanged.
                    list = CollectionsUtils.getFiterList(HistoryUtils.getInstance().idCardHistory.getHisIDCard(), s.toString());
                    adapter.setList(list);
                }

            }
        });
        // The keyboard is opened through the view's queue after 100 ms, so the call runs only
        // after initData has returned.
        mEdtContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(mEdtContent,
                        HistoryIDCardActivity.this);
            }
        }, 100);
    }

    public void setData(AirPortRequest data) {
        // A null ID card leaves the field empty. Status 2 shows the failure logo and the cancel
        // icon; any other value applies the normal state.
        if (data.getIdCard() != null) {
            mEdtContent.setText(data.getIdCard());
        }

        if (data.getStatus() == 2) {
            setFailure();
        } else {
            setNomal();
        }
    }

    public void initTitle(String title) {
        setTitle(title);
        // The back arrow goes through killMyself, so it closes the same way as the back key and
        // sets no result.
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    public void addListView() {
        adapter = new HistoryIDCardAdapter(this);
        adapter.setOnItemClickListner(this);
        // History is shown only when the singleton holds a non-empty list. Otherwise the adapter
        // gets no list and the no-history text appears.
        if (HistoryUtils.getInstance().idCardHistory != null && HistoryUtils.getInstance().idCardHistory.getHisIDCard() != null && HistoryUtils.getInstance().idCardHistory.getHisIDCard().size() > 0) {
            showHistory(true);
            adapter.setList(HistoryUtils.getInstance().idCardHistory.getHisIDCard());
        } else {
            showHistory(false);
        }

        listview.setAdapter(adapter);
    }


    public void showHistory(boolean b) {
        if (b) {
            // mLlHistory is hidden in both branches; the flag only switches between the list with
            // its clear row and the no-history text.
            mLlHistory.setVisibility(View.GONE);
            mTvNoHistory.setVisibility(View.GONE);
            mLlHistoryList.setVisibility(View.VISIBLE);
            mRlClear.setVisibility(View.VISIBLE);
        } else {
            mLlHistory.setVisibility(View.GONE);
            mTvNoHistory.setVisibility(View.VISIBLE);
            mLlHistoryList.setVisibility(View.GONE);
            mRlClear.setVisibility(View.GONE);
        }
    }


    /**
     * Builds five entries; for example, i = 3 gives the name sampleuser3 and the ID card 5103. The
     * local list hides the field of the same name.
     */
    public IDCardHistory buildSampleIdCardHistory() {
        IDCardHistory mIDCardHistory = new IDCardHistory();
        List<IDCardData> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            IDCardData data = new IDCardData();
            data.setName("sampleuser" + i);
            data.setIDCard("510" + i);
            list.add(data);
        }
        mIDCardHistory.setHisIDCard(list);
        return mIDCardHistory;
    }

    @Subscriber(tag = "history_id")
    public void historyId(IDCardData data) {
        // Forwards only the ID card string, under the tag history_id_card, then closes. No
        // activity result is set on this path.
        EventBus.getDefault().post(data.getIDCard(), "history_id_card");
        killMyself();
    }

    @OnClick({R.id.iw_cancel_port, R.id.tv_confirm, R.id.tv_clear, R.id.rl_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iw_cancel_port:
                mEdtContent.setText("");
                mIwCancelPort.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                onConfirmClickEvent();
                break;
            case R.id.tv_clear:
                clear();
                break;
            case R.id.rl_clear:
                clear();
                break;
        }
    }

    /**
     * 确定
     * 下一步的点击事件
     */
    private void onConfirmClickEvent() {
        String trimedIDCardNum = mEdtContent.getText().toString().trim();

        // When the input is empty or only spaces, the activity still closes but setResult is never
        // called, so the caller gets the default canceled result and no id_card extra.
        if (!trimedIDCardNum.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("id_card", trimedIDCardNum);
            setResult(Activity.RESULT_OK, data);
        }
        killMyself();
    }

    public void clear() {

        AlertDialog dialog = new AlertDialog(this);

        dialog.builder()
                .setTitle("温馨提示")
                .setMsg("确认清空证件历史记录?")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the saved history stored under the key history_id, then empties
                        // the singleton's list and the adapter so the screen matches the cleared
                        // store.
                        DataHelper.removeSF(HistoryIDCardActivity.this, "history_id");
                        HistoryUtils.getInstance().idCardHistory.setHisIDCard(new ArrayList<IDCardData>());
                        if (adapter != null) {
                            adapter.setList(new ArrayList<IDCardData>());
                        }
                        showHistory(false);
                    }
                })
                .show();
    }

    @Override
    protected void nodataRefresh() {

    }


    @Override
    public void onBackPressed() {
        // Back goes through killMyself for the keyboard hiding and the exit animation, and sets no
        // result.
        killMyself();
    }

    public void setFailure() {
        mIvLogo.setImageResource(R.mipmap.ic_failure_id_card);
        mIwCancelPort.setVisibility(View.VISIBLE);
    }

    public void setNomal() {
        // The cancel icon shows only while the trimmed text is non-empty.
        if (!TextUtils.isEmpty(mEdtContent.getText().toString().trim())) {
            mIwCancelPort.setVisibility(View.VISIBLE);
        } else {
            mIwCancelPort.setVisibility(View.GONE);
        }
        mIvLogo.setImageResource(R.mipmap.ic_validate);
    }


    @Override
    public void onItemClick(IDCardData data) {
        // Setting the text fires the TextWatcher first; onConfirmClickEvent then returns the
        // chosen number as the result.
        mEdtContent.setText(data.getIDCard());
        onConfirmClickEvent();
    }


    /**
     * 自己销毁，带动画，在点击back时使用，比使用带动画退出吧finish复杂的是，该方法无论按什么方法退出都有效
     */
    private void killMyself() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the input field's window token before finishing.
        // overridePendingTransition is called right after finish to replace the default exit
        // animation.
        imm.hideSoftInputFromWindow(mEdtContent.getWindowToken(), 0);
        finish();
        overridePendingTransition(R.anim.left_in_alpha, R.anim.right_out_alpha);
    }
}
