package androidx.recyclerview.widget;

/**
 * Material's TabLayoutMediator.PagerAdapterObserver, private there: rebuilds the mediator's tabs when
 * the pager's adapter data changes.
 */
public final class u1_2 extends RecyclerView.AdapterDataObserver {
    private final x7.k_2 mediator;

    public u1_2(int kind, x7.k_2 mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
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
