// Stand-in for androidx.viewpager2 (FragmentStateAdapter): each page is a fragment, created for its
// item id and added (tag "f" + id) through the host's FragmentManager without a container once the
// page is attached (and the host is not stopped), its view then put into the page's container (as the
// real adapter does, so the fragment outlives the pages of a host view that is rebuilt); it is removed
// when its page leaves the pager or its item id is gone.
package androidx.viewpager2.adapter;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager mFragmentManager;
    private final Lifecycle mLifecycle;
    private final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        if (mFragments.get(holder.getItemId()) == null) mFragments.put(holder.getItemId(), createFragment(position));
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        placeFragmentInViewHolder(holder);
    }

    private void placeFragmentInViewHolder(FragmentViewHolder holder) {
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null || mFragmentManager.isDestroyed()) return;
        if (mFragmentManager.isStateSaved()) {
            // The host is stopped (e.g. its view is rebuilt on the way back): place the page once it starts.
            mLifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (mFragmentManager.isStateSaved()) return;
                    source.getLifecycle().removeObserver(this);
                    if (holder.getContainer().isAttachedToWindow()) placeFragmentInViewHolder(holder);
                }
            });
            return;
        }
        if (!fragment.isAdded()) {
            String tag = "f" + holder.getItemId();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Fragment previous = mFragmentManager.findFragmentByTag(tag);
            if (previous != null) transaction.remove(previous);
            // The library caps off-screen page fragments at STARTED and resumes only the current
            // page; no maximum lifecycle is set here, so every added fragment follows the host up
            // to RESUMED.
            transaction.add(fragment, tag).commitNow();
        }
        View view = fragment.getView();
        if (view == null || view.getParent() == holder.getContainer()) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        holder.getContainer().addView(view);
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        // The library saves the fragment's state before removing it, so a page that comes back
        // gets that state restored; here the fragment is dropped with no saved state.
        Fragment fragment = mFragments.get(holder.getItemId());
        mFragments.remove(holder.getItemId());
        if (fragment != null && fragment.isAdded() && !mFragmentManager.isStateSaved()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }
}
