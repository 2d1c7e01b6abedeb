// Stand-in for androidx.preference (Preference): a setting read from the preference XML (android:
// key, title, summary, defaultValue, icon, persistent), kept in the default SharedPreferences and
// shown as a clickable row with a title, a summary and an optional icon.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class Preference {
    private static final int[] ATTRS = {android.R.attr.key, android.R.attr.title, android.R.attr.summary,
            android.R.attr.defaultValue, android.R.attr.icon, android.R.attr.persistent};

    static {
        Arrays.sort(ATTRS);
    }

    private final Context mContext;
    private PreferenceManager mPreferenceManager;
    PreferenceGroup mParent;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private Drawable mIcon;
    private Object mDefaultValue;
    private boolean mPersistent = true;
    private boolean mVisible = true;
    private SummaryProvider mSummaryProvider;
    private OnPreferenceClickListener mOnClickListener;
    private OnPreferenceChangeListener mOnChangeListener;
    private View mRow;
    private TextView mTitleView;
    private TextView mSummaryView;
    private ImageView mIconView;
    View mWidget;

    public Preference(Context context) {
        this(context, null);
    }

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        // Only these six attributes are read; android:enabled, android:dependency,
        // android:selectable, the layouts and the others that the library honors are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mKey = a.getString(index(ATTRS, android.R.attr.key));
        mTitle = a.getText(index(ATTRS, android.R.attr.title));
        mSummary = a.getText(index(ATTRS, android.R.attr.summary));
        mIcon = a.getDrawable(index(ATTRS, android.R.attr.icon));
        mPersistent = a.getBoolean(index(ATTRS, android.R.attr.persistent), true);
        if (a.hasValue(index(ATTRS, android.R.attr.defaultValue))) {
            mDefaultValue = onGetDefaultValue(a, index(ATTRS, android.R.attr.defaultValue));
        }
        a.recycle();
    }

    static int index(int[] sortedAttrs, int attr) {
        return Arrays.binarySearch(sortedAttrs, attr);
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    /** Sets the value from storage (defaultValue null) or from the default, which is then stored. */
    protected void onSetInitialValue(Object defaultValue) {
    }

    protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        mPreferenceManager = preferenceManager;
        if (!shouldPersist() || !getSharedPreferences().contains(mKey)) {
            if (mDefaultValue != null) onSetInitialValue(mDefaultValue);
        } else {
            onSetInitialValue(null);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferenceManager == null ? null : mPreferenceManager.getSharedPreferences();
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        notifyChanged();
    }

    public void setTitle(int titleResId) {
        setTitle(mContext.getText(titleResId));
    }

    public CharSequence getSummary() {
        return mSummaryProvider != null ? mSummaryProvider.provideSummary(this) : mSummary;
    }

    public void setSummary(CharSequence summary) {
        if (mSummaryProvider != null) throw new IllegalStateException("Preference already has a SummaryProvider set.");
        mSummary = summary;
        notifyChanged();
    }

    public void setSummary(int summaryResId) {
        setSummary(mContext.getText(summaryResId));
    }

    public final void setSummaryProvider(SummaryProvider summaryProvider) {
        mSummaryProvider = summaryProvider;
        notifyChanged();
    }

    public final SummaryProvider getSummaryProvider() {
        return mSummaryProvider;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        notifyChanged();
    }

    public void setIcon(int iconResId) {
        setIcon(mContext.getDrawable(iconResId));
    }

    public void setDefaultValue(Object defaultValue) {
        mDefaultValue = defaultValue;
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public final boolean isVisible() {
        return mVisible;
    }

    public final void setVisible(boolean visible) {
        mVisible = visible;
        notifyChanged();
    }

    public final boolean isShown() {
        // A preference with no parent counts as shown here even when unattached; the library
        // returns false when there is no PreferenceManager or when a preference other than the
        // root screen has no parent.
        return mVisible && (mParent == null || mParent.isShown());
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener onPreferenceClickListener) {
        mOnClickListener = onPreferenceClickListener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return mOnClickListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener onPreferenceChangeListener) {
        mOnChangeListener = onPreferenceChangeListener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return mOnChangeListener;
    }

    public boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    protected void onClick() {
    }

    /** What a click on the row does: the preference's own action first, then the click listener. */
    protected void performClick() {
        // There is no enabled or selectable check, and the listener's result is ignored with no
        // tree-click listener or intent after it; the library skips disabled rows and stops when
        // the listener returns true.
        onClick();
        if (mOnClickListener != null) mOnClickListener.onPreferenceClick(this);
    }

    protected boolean shouldPersist() {
        return mPreferenceManager != null && mPersistent && hasKey();
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) return false;
        if (TextUtils.equals(value, getPersistedString(null))) return true;
        getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected boolean persistBoolean(boolean value) {
        if (!shouldPersist()) return false;
        if (value == getPersistedBoolean(!value)) return true;
        getSharedPreferences().edit().putBoolean(mKey, value).apply();
        return true;
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    /** Shows the current title, summary, icon, visibility and widget state on the row, if it has one. */
    protected void notifyChanged() {
        if (mRow == null) return;
        mRow.setVisibility(isShown() ? View.VISIBLE : View.GONE);
        mTitleView.setText(mTitle);
        if (mSummaryView != null) {
            CharSequence summary = getSummary();
            mSummaryView.setText(summary);
            mSummaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
        if (mIconView != null) {
            mIconView.setImageDrawable(mIcon);
            mIconView.setVisibility(mIcon == null ? View.GONE : View.VISIBLE);
        }
        if (mWidget != null) onBindWidget(mWidget);
    }

    View onCreateWidget(Context context) {
        return null;
    }

    void onBindWidget(View widget) {
    }

    /** Adds this preference's row (and a group's rows below it) to the list. */
    void addRows(ViewGroup list) {
        Context c = list.getContext();
        int pad = dp(16);
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(56));
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setOnClickListener(v -> performClick());
        ImageView icon = new ImageView(c);
        row.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(c);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView summary = new TextView(c);
        texts.addView(title);
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mWidget = onCreateWidget(c);
        if (mWidget != null) row.addView(mWidget);
        showRow(list, row, title, summary, icon);
    }

    final void showRow(ViewGroup list, View row, TextView title, TextView summary, ImageView icon) {
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRow = row;
        mTitleView = title;
        mSummaryView = summary;
        mIconView = icon;
        notifyChanged();
    }

    final int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + .5f);
    }

    @Override
    public String toString() {
        // A missing title or summary prints as "null" here; the library leaves out empty parts and
        // the space between them.
        return getTitle() + " " + getSummary();
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }
}
