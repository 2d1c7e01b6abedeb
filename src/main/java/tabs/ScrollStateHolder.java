/*
 * As the tab configuration strategy, it leaves each tab as created, so every page gets a blank
 * dot.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The favorites' tab dots: a tab per page with no text or icon. */
public final class ScrollStateHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public ScrollStateHolder(int kind) {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
