// Stand-in for androidx.preference (PreferenceManager): the default SharedPreferences
// ("<package>_preferences") and the inflation of preference XML, which stores missing defaults.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;

public class PreferenceManager {
    public static final String KEY_HAS_SET_DEFAULT_VALUES = "_has_set_default_values";

    private final Context mContext;
    private SharedPreferences mSharedPreferences;
    private PreferenceScreen mPreferenceScreen;

    PreferenceManager(Context context) {
        mContext = context;
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Stores the defaults of the XML's preferences that have no stored value, once unless readAgain. */
    public static void setDefaultValues(Context context, int resId, boolean readAgain) {
        SharedPreferences done = context.getSharedPreferences(KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE);
        if (readAgain || !done.getBoolean(KEY_HAS_SET_DEFAULT_VALUES, false)) {
            new PreferenceManager(context).inflateFromResource(context, resId, null);
            done.edit().putBoolean(KEY_HAS_SET_DEFAULT_VALUES, true).apply();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public SharedPreferences getSharedPreferences() {
        if (mSharedPreferences == null) mSharedPreferences = getDefaultSharedPreferences(mContext);
        return mSharedPreferences;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }

    public boolean setPreferences(PreferenceScreen preferenceScreen) {
        // The old screen is not detached here, unlike the library, which calls onDetached on it
        // before taking the new one.
        if (preferenceScreen == mPreferenceScreen) return false;
        mPreferenceScreen = preferenceScreen;
        return true;
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceScreen == null ? null : mPreferenceScreen.findPreference(key);
    }

    /** Element names are androidx.preference classes or full class names; rootPreferences gets the XML's children. */
    public PreferenceScreen inflateFromResource(Context context, int resId, PreferenceScreen rootPreferences) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            PreferenceScreen root = rootPreferences;
            if (root == null) {
                Preference top = create(context, parser.getName(), parser);
                if (!(top instanceof PreferenceScreen)) {
                    throw new InflateException(parser.getPositionDescription() + ": root element must be a PreferenceScreen");
                }
                root = (PreferenceScreen) top;
                root.onAttachedToHierarchy(this);
            }
            inflateChildren(context, parser, root);
            return root;
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            throw new InflateException("Error inflating preferences " + context.getResources().getResourceName(resId), e);
        }
    }

    private void inflateChildren(Context context, XmlResourceParser parser, PreferenceGroup parent) throws Exception {
        int depth = parser.getDepth(), type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() != depth + 1) continue;
            // Every element is made into a Preference by its class name, so the library's intent
            // and extra elements are not read here; they fail with an InflateException.
            Preference preference = create(context, parser.getName(), parser);
            parent.addPreference(preference);
            if (preference instanceof PreferenceGroup) inflateChildren(context, parser, (PreferenceGroup) preference);
        }
    }

    private static Preference create(Context context, String name, AttributeSet attrs) throws Exception {
        String className = name.indexOf('.') >= 0 ? name : "androidx.preference." + name;
        return (Preference) Class.forName(className, true, context.getClassLoader())
                .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
