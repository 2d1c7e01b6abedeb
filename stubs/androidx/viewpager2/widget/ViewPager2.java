// Stand-in for androidx.viewpager2 (ViewPager2): shows the adapter's current page, keeping the pages
// within the offscreen limit bound but hidden; pages change through setCurrentItem (no swiping).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private final SparseArray<RecyclerView.ViewHolder> mPages = new SparseArray<>();
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { dataChanged(); }
        @Override public void onItemRangeChanged(int start, int count) { dataChanged(); }
        @Override public void onItemRangeInserted(int start, int count) { dataChanged(); }
        @Override public void onItemRangeRemoved(int start, int count) { dataChanged(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { dataChanged(); }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            while (mPages.size() > 0) recycle(0);
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter == null) return;
        adapter.registerAdapterDataObserver(mObserver);
        showPages(false);
        if (adapter.getItemCount() > 0) for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onPageSelected(0);
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here. The page switches at once, with one onPageSelected and one
     * onPageScrolled at offset 0, and onPageScrollStateChanged is never sent, unlike in the
     * library.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem) return;
        mCurrentItem = item;
        showPages(false);
        for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onPageSelected(item);
        for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onPageScrolled(item, 0f, 0);
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
        showPages(false);
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    private void dataChanged() {
        int previous = mCurrentItem;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, mAdapter.getItemCount() - 1));
        showPages(true);
        if (mCurrentItem != previous) for (int i = 0; i < mCallbacks.size(); i++) mCallbacks.get(i).onPageSelected(mCurrentItem);
    }

    /** Drops the pages that left the window or no longer match their item, then binds the missing ones. */
    private void showPages(boolean dataChanged) {
        if (mAdapter == null) return;
        // The default limit of -1 counts as 0 here, so only the current page is kept bound; in the
        // library, -1 leaves page caching to its RecyclerView.
        int count = mAdapter.getItemCount(), limit = Math.max(mOffscreenPageLimit, 0);
        int first = Math.max(0, mCurrentItem - limit), last = Math.min(count - 1, mCurrentItem + limit);
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            RecyclerView.ViewHolder holder = mPages.valueAt(i);
            if (position < first || position > last || holder.getItemViewType() != mAdapter.getItemViewType(position)
                    || mAdapter.hasStableIds() && holder.getItemId() != mAdapter.getItemId(position)) {
                recycle(i);
            } else if (dataChanged && !mAdapter.hasStableIds()) {
                mAdapter.bindViewHolder(holder, position);
            }
        }
        for (int position = first; position <= last; position++) {
            if (mPages.get(position) != null) continue;
            // The library's pages live in an internal RecyclerView, which is the parent it passes
            // here; this pager hosts the page views itself.
            RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
            mPages.put(position, holder);
            addView(holder.itemView);
            mAdapter.bindViewHolder(holder, position);
            if (isAttachedToWindow()) mAdapter.onViewAttachedToWindow(holder);
        }
        for (int i = 0; i < mPages.size(); i++) {
            // The library lays neighbouring pages out beside the current one and scrolls between
            // them; here they stay bound but GONE, so only the current page is drawn.
            mPages.valueAt(i).itemView.setVisibility(mPages.keyAt(i) == mCurrentItem ? VISIBLE : GONE);
        }
    }

    private void recycle(int index) {
        RecyclerView.ViewHolder holder = mPages.valueAt(index);
        mPages.removeAt(index);
        removeView(holder.itemView);
        mAdapter.onViewRecycled(holder);
    }

    /** Runs before the pages are attached, so adapters may fill them here (as fragment pages do). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < mPages.size(); i++) mAdapter.onViewAttachedToWindow(mPages.valueAt(i));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
