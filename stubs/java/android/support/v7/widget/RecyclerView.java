// Stand-in for the support library's RecyclerView (android.support.v7.widget): a small working replacement that creates, binds and lays out every adapter item in rows/columns given by its LayoutManager, and scrolls vertically; written from this app's callers.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final int mTouchSlop;
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private int[] mLefts = new int[0];
    private int[] mTops = new int[0];
    private int mContentHeight;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter gets no onDetachedFromRecyclerView call in this stub, unlike the support
        // library.
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        mHolders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.mObservers.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        bindAll();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /**
     * Every item gets its own holder and child view and is bound on each call, with no recycling
     * of off-screen views as in the support library; a holder is replaced only when its item's
     * view type changes.
     */
    @SuppressWarnings("unchecked")
    void bindAll() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        boolean changed = count != mHolders.size();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
            if (holder == null || holder.mItemViewType != type) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
                if (i < mHolders.size()) {
                    mHolders.set(i, holder);
                } else {
                    mHolders.add(holder);
                }
                changed = true;
            }
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
        }
        while (mHolders.size() > count) {
            mHolders.remove(count);
        }
        if (changed) {
            removeAllViews();
            for (ViewHolder holder : mHolders) {
                addView(holder.itemView);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        // With no LayoutManager set, this stub still lays items out in one column, while the
        // support library skips layout and shows no items.
        int spans = mLayout == null ? 1 : mLayout.mSpanCount;
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / spans;
        int[] columns = new int[spans];
        int rowTop = 0, rowHeight = 0, n = getChildCount();
        mLefts = new int[n];
        mTops = new int[n];
        Rect insets = new Rect(), offsets = new Rect();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            insets.setEmpty();
            for (ItemDecoration d : mDecorations) {
                offsets.setEmpty();
                d.getItemOffsets(offsets, child, this);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
            int h = 0;
            if (child.getVisibility() != GONE) {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                                insets.left + insets.right + lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
                h = child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            }
            int column, top;
            if (mLayout != null && mLayout.mStaggered) {
                column = 0;
                for (int c = 1; c < spans; c++) {
                    column = columns[c] < columns[column] ? c : column;
                }
                top = columns[column];
                columns[column] += h;
            } else {
                column = i % spans;
                if (column == 0) {
                    rowTop += rowHeight;
                    rowHeight = 0;
                }
                top = rowTop;
                rowHeight = Math.max(rowHeight, h);
                columns[column] = rowTop + rowHeight;
            }
            mLefts[i] = getPaddingLeft() + column * columnWidth + insets.left + lp.leftMargin;
            mTops[i] = getPaddingTop() + top + insets.top + lp.topMargin;
        }
        int content = 0;
        for (int c : columns) {
            content = Math.max(content, c);
        }
        mContentHeight = content + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(mContentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < mTops.length; i++) {
            View child = getChildAt(i);
            child.layout(mLefts[i], mTops[i], mLefts[i] + child.getMeasuredWidth(), mTops[i] + child.getMeasuredHeight());
        }
        scrollVertically(0);
    }

    private void scrollVertically(int dy) {
        int max = Math.max(0, mContentHeight - getHeight());
        int y = Math.max(0, Math.min(max, getScrollY() + dy));
        int moved = y - getScrollY();
        scrollTo(0, y);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrolled(this, 0, moved);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    /**
     * Scrolling only follows the finger while dragging; unlike the support library, there is no
     * fling after release.
     */
    private boolean drag(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(e.getY() - mLastY) > mTouchSlop && mContentHeight > getHeight()) {
                    mDragging = true;
                    mLastY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (mDragging) {
                    scrollVertically((int) (mLastY - e.getY()));
                    mLastY = e.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    protected void onDraw(Canvas c) {
        for (ItemDecoration d : mDecorations) {
            d.onDraw(c, this);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        /**
         * Rebinds each attached RecyclerView at once, inside this call, while the support library
         * only marks the data changed and rebinds during the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class LayoutManager {
        int mSpanCount = 1;
        boolean mStaggered;
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
