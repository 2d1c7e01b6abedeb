/*
 * getLocale gives Kotlin callers a locale property that returns locale().
 */
package locale;

import java.util.Locale;

/**
 * The locale places are named in.
 */
public interface LocaleProvider {
    Locale locale();

    default Locale getLocale() {
        return locale();
    }
}
