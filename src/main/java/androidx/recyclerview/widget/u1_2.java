package androidx.recyclerview.widget;

/** Material's TabLayoutMediator pager adapter observer as app/favorites/FavoritesFunction names it (kind 2): rebuilds the tabs. */
public final class u1_2 extends RecyclerView.AdapterDataObserver {
    private final x7.k_2 mediator;

    public u1_2(int kind, x7.k_2 mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        mediator.a();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        mediator.a();
    }
}
