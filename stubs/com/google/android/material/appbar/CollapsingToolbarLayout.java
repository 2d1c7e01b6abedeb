// Stand-in for Material CollapsingToolbarLayout: a frame whose content scrim (a colour over its
// children) fades with setScrimAlpha.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private int scrimAlpha;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setScrimAlpha(int alpha) {
        if (alpha != scrimAlpha) {
            scrimAlpha = alpha;
            invalidate();
        }
    }

    public int getScrimAlpha() {
        return scrimAlpha;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // This stub always draws plain black here, whereas Material draws the layout's
        // configurable content scrim drawable.
        if (scrimAlpha > 0) canvas.drawColor(Color.argb(scrimAlpha, 0, 0, 0));
    }
}
