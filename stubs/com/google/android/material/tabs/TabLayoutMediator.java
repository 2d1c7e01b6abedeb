// Stand-in for Material (TabLayoutMediator): one tab per page of a ViewPager2, with the selected tab
// and the current page kept in step both ways and the tabs rebuilt when the adapter's data changes.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * This stub has no autoRefresh or smoothScroll options. It always rebuilds the tabs on adapter
 * changes and always changes pages smoothly, where Material makes both configurable.
 */
public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy tabConfigurationStrategy;
    private RecyclerView.Adapter<?> adapter;
    private boolean attached;
    /**
     * This stub handles only page selection. Material also follows onPageScrolled, so the tab
     * scroll position and indicator track a swipe as it happens.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tab);
        }
    };
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    private final RecyclerView.AdapterDataObserver pagerAdapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { populateTabsFromPagerAdapter(); }
        @Override public void onItemRangeChanged(int start, int count) { populateTabsFromPagerAdapter(); }
        @Override public void onItemRangeInserted(int start, int count) { populateTabsFromPagerAdapter(); }
        @Override public void onItemRangeRemoved(int start, int count) { populateTabsFromPagerAdapter(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { populateTabsFromPagerAdapter(); }
    };

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    public void attach() {
        if (attached) throw new IllegalStateException("TabLayoutMediator is already attached");
        adapter = viewPager.getAdapter();
        if (adapter == null) throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        attached = true;
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        adapter.registerAdapterDataObserver(pagerAdapterObserver);
        populateTabsFromPagerAdapter();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
    }

    public void detach() {
        if (adapter != null) adapter.unregisterAdapterDataObserver(pagerAdapterObserver);
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        adapter = null;
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            if (current != tabLayout.getSelectedTabPosition()) tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
