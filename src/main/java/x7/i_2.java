package x7;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Material's TabLayoutMediator.TabLayoutOnPageChangeCallback, private there: the page shown selects its tab. */
public final class i_2 extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public i_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) tab.select();
    }
}
