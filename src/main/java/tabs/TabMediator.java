/*
 * Holds the tab row, the pager and the tab strategy that the tab helpers share.
 * PagerAdapterObserver calls populateTabsFromPagerAdapter on adapter changes; callers set adapter
 * first, since the rebuild reads its item count.
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Material's TabLayoutMediator with the members its attach uses open: whether it is attached, the
 * pager's adapter and the rebuild of the tabs. Material keeps them private.
 */
public final class TabMediator {
    public boolean attached;
    public RecyclerView.Adapter adapter;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabLayoutMediator.TabConfigurationStrategy strategy;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, the current page's selected. */
    public void populateTabsFromPagerAdapter() {
        // The row is rebuilt from scratch: with 3 pages and page 1 current, tabs 0 to 2 are added
        // and only tab 1 is selected.
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // The strategy configures each tab before it is added.
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, i == viewPager.getCurrentItem());
        }
    }
}
