// Stand-in for androidx.appcompat AppCompatDelegate's per-app locales: the chosen locales become the
// default locale and the configuration of the application's and the open activities' resources.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class AppCompatDelegate {
    private static LocaleListCompat sRequestedAppLocales;
    private static final List<WeakReference<Activity>> sActiveActivities = new ArrayList<>();

    AppCompatDelegate() {
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        if (locales.equals(sRequestedAppLocales)) return;
        sRequestedAppLocales = locales;
        // In this stub, open activities have their resources' configuration changed in place and
        // are never recreated. AppCompat recreates an activity whose locales change unless that
        // activity declares it handles the change itself.
        for (Iterator<WeakReference<Activity>> it = sActiveActivities.iterator(); it.hasNext(); ) {
            Activity activity = it.next().get();
            if (activity == null) it.remove();
            else applyApplicationLocales(activity);
        }
    }

    public static LocaleListCompat getApplicationLocales() {
        return sRequestedAppLocales == null ? LocaleListCompat.getEmptyLocaleList() : sRequestedAppLocales;
    }

    static void addActiveActivity(Activity activity) {
        sActiveActivities.add(new WeakReference<>(activity));
        applyApplicationLocales(activity);
    }

    static void removeActiveActivity(Activity activity) {
        sActiveActivities.removeIf(ref -> ref.get() == null || ref.get() == activity);
    }

    @SuppressWarnings("deprecation")
    private static void applyApplicationLocales(Context context) {
        if (sRequestedAppLocales == null || sRequestedAppLocales.isEmpty()) return;
        LocaleList locales = LocaleList.forLanguageTags(sRequestedAppLocales.toLanguageTags());
        Locale.setDefault(locales.get(0));
        LocaleList.setDefault(locales);
        for (Resources resources : new Resources[]{context.getApplicationContext().getResources(), context.getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocales(locales);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
