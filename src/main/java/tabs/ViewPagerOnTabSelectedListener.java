/*
 * Drives the pager from the tab row: selecting a tab moves to the page at the tab's position.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Material's TabLayoutMediator.ViewPagerOnTabSelectedListener, private there: the selected tab shows its page. */
public final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;
    private final boolean smoothScroll;

    public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The smoothScroll flag, fixed at construction, chooses an animated or an instant page
        // change.
        viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    /**
     * Unselecting and reselecting need no page change, so both do nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
