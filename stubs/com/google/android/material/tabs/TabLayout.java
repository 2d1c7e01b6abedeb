// Stand-in for Material (TabLayout): a horizontally scrolling row of tab views; clicking a tab's view
// selects it and the selected tab's view is in the selected state.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This stub has no selection indicator, tab modes or tab gravity, and each tab's view is a plain
 * TextView rather than Material's TabView.
 */
public class TabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(pad, pad / 2, pad, pad / 2);
        tab.view.setOnClickListener(v -> tab.select());
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        mTabs.add(position, tab);
        for (int i = position; i < mTabs.size(); i++) mTabs.get(i).position = i;
        mStrip.addView(tab.view, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (setSelected) tab.select();
    }

    /**
     * In this stub, removed tabs keep their parent and view, so select() on a removed tab still
     * reaches selectTab. Material resets removed tabs, and select() on them then throws.
     */
    public void removeAllTabs() {
        mStrip.removeAllViews();
        for (Tab tab : mTabs) tab.position = Tab.INVALID_POSITION;
        mTabs.clear();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.position : Tab.INVALID_POSITION;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /** Listeners hear the old tab unselected, then the new one selected; the same tab again is reselected. */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null) for (int i = mListeners.size() - 1; i >= 0; i--) mListeners.get(i).onTabReselected(tab);
            return;
        }
        setSelectedTabView(tab != null ? tab.position : Tab.INVALID_POSITION);
        if (current != null) for (int i = mListeners.size() - 1; i >= 0; i--) mListeners.get(i).onTabUnselected(current);
        mSelectedTab = tab;
        if (tab != null) for (int i = mListeners.size() - 1; i >= 0; i--) mListeners.get(i).onTabSelected(tab);
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView) {
        setScrollPosition(position, positionOffset, updateSelectedTabView, true);
    }

    /** Shows the tab at the position as selected without selecting it, and scrolls it into view. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition) {
        int rounded = Math.round(position + positionOffset);
        if (rounded < 0 || rounded >= mTabs.size()) return;
        if (updateSelectedTabView) setSelectedTabView(rounded);
        TextView view = mTabs.get(rounded).view;
        scrollTo(view.getLeft() - (getWidth() - view.getWidth()) / 2, 0);
    }

    private void setSelectedTabView(int position) {
        for (Tab tab : mTabs) {
            tab.view.setSelected(tab.position == position);
            tab.view.setActivated(tab.position == position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.remove(listener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        TabLayout parent;
        TextView view;
        int position = INVALID_POSITION;
        private CharSequence mText;
        private Drawable mIcon;

        public Tab setText(CharSequence text) {
            mText = text;
            view.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setIcon(Drawable icon) {
            mIcon = icon;
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            return this;
        }

        public Tab setIcon(int resId) {
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public Drawable getIcon() {
            return mIcon;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && position != INVALID_POSITION && parent.getSelectedTabPosition() == position;
        }
    }
}
