package x7;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator as app/favorites/FavoritesFunction attaches it by hand: e = attached, d = adapter. */
public final class k_2 {
    public boolean e;
    public RecyclerView.Adapter d;
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabLayoutMediator.TabConfigurationStrategy strategy;

    public k_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, the current page's selected. */
    public void a() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < d.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, i == viewPager.getCurrentItem());
        }
    }
}
