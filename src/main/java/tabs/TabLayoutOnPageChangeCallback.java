/*
 * Page selections drive the tab row by position.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Material's TabLayoutMediator.TabLayoutOnPageChangeCallback, private there: the page shown selects its tab. */
public final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // A missing tab is skipped, and an already selected one is left alone, which ends the loop
        // with the tab listener that moved the pager to this page.
        if (tab != null && !tab.isSelected()) tab.select();
    }
}
