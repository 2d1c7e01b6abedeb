/*
 * Writes each exception to the Android log at error level, stack trace included.
 */
package mapping

import android.util.Log

/** Logs the errors the search shows as list items. */
class ErrorLogger {
    fun log(tag: String, exception: Exception) {
        Log.e(tag, exception.message, exception)
    }
}
