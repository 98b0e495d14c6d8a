/*
 * Bottom-anchored rating dialog. The star bar reports a zero-based count, which onRatingChange
 * shifts to a 1–5 rate, shows a text label for, and passes to setListView. That method filters the
 * full tag list down to tags with the matching rate and feeds them to the grid adapter, where taps
 * toggle each tag's selected flag. The submit view hands the typed comment and the current rate to
 * the CallBack, and getTagIds reads the toggled tags back from the last filtered list. The close
 * icon plays an exit animation and dismisses after a delay, so setOnCallBack must be called before
 * either view is tapped, since both paths call the CallBack directly.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.my.adapter.EstimateAdapter;
import com.brilelin.traveller.mvp.my.entity.CommentTag;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDialog extends Dialog implements View.OnClickListener, CustomerRatingBar.OnRatingChangeListener {

    private final CustomerRatingBar ratingBar;
    private final RelativeLayout parent;
    private final TextView tvComment;
    private final RecyclerView rvContent;
    private final EstimateAdapter mEstimateAdapter;
    /**
     * Holds tags for every rate, given at construction and only read here.
     */
    private List<CommentTag> commentTagList; // 评价标签list
    /**
     * Subset of commentTagList for the current rate, rebuilt by setListView, so getTagIds sees
     * only tags of the last chosen rate.
     */
    private List<CommentTag> commentShowTags; // 所展示的评价标签
    private Context context;
    private final EditText etOther;
    private CallBack callBack;
    /**
     * The 1-based rating last passed to setListView; it stays 0 until a rating is chosen and is
     * sent with submit.
     */
    private int rate;
    /**
     * Same view as parent, since both look up rl_parent; it is the target of the enter and exit
     * animations.
     */
    private RelativeLayout rl_view;

    public EvaluateDialog(Context context, List<CommentTag> commentTagList, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.commentTagList = commentTagList;
        // Inflated with no parent, so the window parameters set at the end of the constructor
        // decide the sizing.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_evaluate, null);
        setContentView(view);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close_pop_evaluate);
        ratingBar = (CustomerRatingBar) view.findViewById(R.id.rating_bar);
        parent = (RelativeLayout) view.findViewById(R.id.rl_parent);
        tvComment = (TextView) view.findViewById(R.id.tv_comment);
        rvContent = (RecyclerView) view.findViewById((R.id.rv_evaluation_content));
        etOther = (EditText) view.findViewById(R.id.et_other_estimate);
        rl_view = (RelativeLayout) view.findViewById(R.id.rl_parent);
        TextView tvAnonymous = (TextView) view.findViewById(R.id.tv_anonymous_evaluation);

        // The enter animation for the panel starts as soon as the dialog is built.
        Animation animationIn = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        rl_view.setVisibility(View.VISIBLE);
        rl_view.startAnimation(animationIn);

        GridLayoutManager mgr = new GridLayoutManager(context, 2);
        rvContent.setLayoutManager(mgr);
        mEstimateAdapter = new EstimateAdapter(R.layout.item_estimate, context);
        rvContent.setAdapter(mEstimateAdapter);

        ivClose.setOnClickListener(this);
        ratingBar.setOnRatingChangeListener(this);
        tvAnonymous.setOnClickListener(this);
        // Tapping a child view of a tag item flips that tag's selected flag in place, and the
        // adapter holds commentShowTags, so getTagIds later reads this change.
        mEstimateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentTag estimateResponse = (CommentTag) adapter.getData().get(position);
                if (estimateResponse.isType()) {
                    estimateResponse.setType(false);
                } else {
                    estimateResponse.setType(true);
                }
                // A full refresh makes the tapped item redraw its selected look.
                mEstimateAdapter.notifyDataSetChanged();
                return false;
            }
        });


        // Outside touches do not dismiss, so the close icon is the path that runs the exit
        // animation and CallBack.shutDown.
        setCanceledOnTouchOutside(false);
        // Stretches the window to full width with wrapped height and pins it to the bottom edge.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_anonymous_evaluation:
                // Submit does not dismiss the dialog, and the selected tag ids are fetched
                // separately through getTagIds.
                String comment = etOther.getText().toString();
                callBack.submit(comment, rate);
                break;
            case R.id.iv_close_pop_evaluate:
                // The panel is hidden right after its exit animation starts, and the 600 ms delay
                // below gives the animation time to play before the window goes away.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
                rl_view.startAnimation(animation);
                rl_view.setVisibility(View.GONE);

                // A click arrives on the UI thread, so this Handler posts there; after 600 ms it
                // dismisses, notifies the CallBack, then hides the keyboard opened for the comment
                // field.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EvaluateDialog.this.dismiss();
                        callBack.shutDown();
                        KeyboardUtils.hideSoftInput(etOther);
                    }
                }, 600);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRatingChange(int RatingCount) {
        // The bar count is zero-based, so 0 maps to rate 1 (the lowest label) and 4 maps to 5.
        // Values outside 0..4 leave the label unchanged but are still passed on.
        switch (RatingCount + 1) {
            case 1:
                tvComment.setText("非常不满意");
                break;
            case 2:
                tvComment.setText("不满意");
                break;
            case 3:
                tvComment.setText("一般般");
                break;
            case 4:
                tvComment.setText("比较满意");
                break;
            case 5:
                tvComment.setText("非常满意");
                break;
            default:
                break;
        }
        setListView(RatingCount + 1);
    }

    /**
     * Can also be called directly to preset a rating. It stores count as rate and keeps only tags
     * whose getRate() equals count; for example, count 3 keeps the rate-3 tags, giving an empty
     * grid if none match. Only count 5 sets the label here, so direct calls with other values keep
     * the previous label.
     */
    public void setListView(int count) {
        rate = count;
        commentShowTags = new ArrayList<>();
        for (int i = 0; i < commentTagList.size(); i++) {
            if (commentTagList.get(i).getRate() == count) {
                commentShowTags.add(commentTagList.get(i));
            }
        }
        mEstimateAdapter.setNewData(commentShowTags);
        // Keeps the stars in step when this method is called from outside onRatingChange.
        ratingBar.setStar(count);
        if (count == 5) {
            tvComment.setText("非常满意");
        }
    }

    /**
     * Collects getCTID of each selected tag in the shown list, in display order, and returns an
     * empty list if none are selected. setListView must have run first, because commentShowTags is
     * unset until then.
     */
    public List<String> getTagIds() {
        List<String> tagids = new ArrayList<>();
        for (int i = 0; i < commentShowTags.size(); i++) {
            if (commentShowTags.get(i).isType()) {
                tagids.add(commentShowTags.get(i).getCTID());
            }
        }
        return tagids;
    }


    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Host hooks: shutDown runs after the delayed close, and submit receives the comment text and
     * the 1-based rate.
     */
    public interface CallBack {
        void shutDown();

        void submit(String comment, int  rate);
    }

}
