/*
 * Listens to the pager adapter and rebuilds the mediator's whole tab row on any data change.
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Material's TabLayoutMediator.PagerAdapterObserver, private there: rebuilds the mediator's tabs when
 * the pager's adapter data changes.
 */
public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    private final TabMediator mediator;

    public PagerAdapterObserver(int kind, TabMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        // A change, an insert and a removal all rebuild every tab, so the start and count
        // arguments are not needed.
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        mediator.populateTabsFromPagerAdapter();
    }
}
