/*
 * Takes the Preference itself, so the summary can depend on its current state.
 */
package settings;

import androidx.preference.Preference;

/**
 * Gives the summary text shown under a preference.
 */
public interface SummaryProvider {
    CharSequence summary(Preference preference);
}
