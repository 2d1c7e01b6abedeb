/*
 * Click handler for two settings preferences, chosen by the action code given at construction. For
 * code 0 it shows a confirmation dialog built with ClearHistoryConfirmed and the no-op UnitLambda.
 * For any other code it posts the about screen to the view model's navigation channel. Both
 * branches return true, which reports the click as handled.
 */
package settings;

import androidx.preference.Preference;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel;

import about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogFactory;

import androidx.preference.Preference.OnPreferenceClickListener;

import app.navigation.ReplaceWithBackStackStrategy;
import app.navigation.RootNavigationHandler;
import app.navigation.SlideNavigator;

import screens.Screen;

public final class PreferenceClickListener
        implements OnPreferenceClickListener {
    public final SettingsFragment fragment;

    // 0 clears the search history, anything else opens the about screen
    public final int action;

    public PreferenceClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Throws before use if the captured fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFactory.create(new ClearHistoryConfirmed(fragment), UnitLambda.INSTANCE, R.string.clear_search_history_confirmation)
                        .show(fragment.getParentFragmentManager(), "ClearHistoryConfirmationDialog");
                return true;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RootNavigationHandler navigation = fragment.getViewModel().getNavigation();
                // Named AboutNavigationScreen and placed in R.id.fragment_container, using the
                // replace-with-back-stack strategy and the slide navigator.
                Screen screen = new Screen("AboutNavigationScreen", AboutFragment.class, R.id.fragment_container,
                        ReplaceWithBackStackStrategy.INSTANCE, SlideNavigator.INSTANCE);
                navigation.communication.post(screen);
                return true;
        }
    }
}
