/*
 * A plain ViewHolder that only wraps the inflated item view and adds no state.
 */
package warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WarningViewHolder extends RecyclerView.ViewHolder {
    public WarningViewHolder(View view) {
        super(view);
    }
}
