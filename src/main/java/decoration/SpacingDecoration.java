package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds fixed spacing below and to the right of every item except the one at position state.getItemCount() -
 * 1; top and left are always 0.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int top;

    public final int left;

    public final int bottom;

    public final int right;

    public SpacingDecoration(int bottom, int right, int defaultsMask) {
        this.top = 0;
        this.left = 0;
        // bits 4 and 8 of the mask fall back to a spacing of 0
        int bottomValue = (defaultsMask & 4) != 0 ? 0 : bottom;
        int rightValue = (defaultsMask & 8) != 0 ? 0 : right;
        this.bottom = bottomValue;
        this.right = rightValue;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.top = this.top;
        rect.left = this.left;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // A view without a holder counts as position -1, so it gets no bottom or right spacing
        // only when state.getItemCount() is 0.
        int absoluteAdapterPosition = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        if (absoluteAdapterPosition != state.getItemCount() - 1) {
            rect.bottom = this.bottom;
        }
        RecyclerView.ViewHolder secondHolder = recyclerView.getChildViewHolder(view);
        int secondPosition = secondHolder != null ? secondHolder.getAbsoluteAdapterPosition() : -1;
        if (secondPosition != state.getItemCount() - 1) {
            rect.right = this.right;
        }
    }
}
