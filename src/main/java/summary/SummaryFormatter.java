/*
 * Implementations compute the summary from the Preference passed in, returning any CharSequence.
 */
package summary;

import androidx.preference.Preference;

/**
 * Gives the summary text shown under a preference.
 */
public interface SummaryFormatter {
    CharSequence getSummary(Preference preference);
}
