// Stand-in for androidx.swiperefreshlayout (SwipeRefreshLayout): a FrameLayout that starts a refresh
// when its content, scrolled to the top, is pulled down far enough; no spinner is drawn.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = .5f;
    private static final int TRIGGER_DP = 64;

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /** Setting the state from code never calls the listener, as in the library. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean canChildScrollUp() {
        return getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }

    private boolean canStart() {
        return isEnabled() && !mRefreshing && !canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canStart()) return false;
        // Unlike the library, which follows one active pointer and handles ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP, this reads only the y of the event's first pointer.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) mDragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canStart()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) mDragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - mDownY) * DRAG_RATE;
                // The library moves a spinner while the finger is down and animates it back when
                // the pull falls short; here only the release is checked, and nothing moves before
                // it.
                if (mDragging && pulled > TRIGGER_DP * getResources().getDisplayMetrics().density) {
                    mRefreshing = true;
                    if (mListener != null) mListener.onRefresh();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return false;
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
