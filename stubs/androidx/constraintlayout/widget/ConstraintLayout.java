// Stand-in for androidx.constraintlayout (ConstraintLayout): constraints are not solved; the children
// are stacked top to bottom, a 0dp ("match constraint") width filling the row and a 0dp height
// wrapping its content.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinHeight(int value) {
        setMinimumHeight(value);
        requestLayout();
    }

    public int getMinHeight() {
        return getMinimumHeight();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = lp.leftMargin + lp.rightMargin, h = lp.topMargin + lp.bottomMargin;
            // Heights are measured against an unspecified spec whatever heightSpec is, so a
            // match_parent child takes only its content height, where the library would size it to
            // the layout.
            child.measure(getChildMeasureSpec(widthSpec, padW + w, lp.width == 0 ? LayoutParams.MATCH_PARENT : lp.width),
                    getChildMeasureSpec(unspecified, padH + h, lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height));
            width = Math.max(width, w + child.getMeasuredWidth());
            height += h + child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(Math.max(width + padW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height + padH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            y = top + child.getMeasuredHeight() + lp.bottomMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams, not ConstraintLayout.LayoutParams as in the library, so
        // constraint attributes are dropped and a cast to ConstraintLayout.LayoutParams fails.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
