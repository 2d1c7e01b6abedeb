package app.shape

import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.github.obnevio.simpleweather.R
import framework.FrameworkOpenHelper
import mapping.Convertible
import settings.SummaryProvider
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import transform.Transformation
import java.lang.reflect.Field
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit

open class WeatherHelper : SummaryProvider, OpenHelperFactory, Transformation {

    open fun wrapTransformationMethod(original: TransformationMethod?): TransformationMethod? {
        return original
    }

    open fun setAllCaps(allCaps: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    open fun isEnabled(): Boolean = false

    open fun setViewFlags(view: View, flags: Int) {
        // The reflective lookup runs once. A missing field is remembered as null, so later calls
        // change nothing.
        if (!viewFlagsFieldLookedUp) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldLookedUp = true
        }
        viewFlagsField?.let {
            try {
                val currentFlags = it.getInt(view)
                // replaces the visibility bits (mask 0xC) with the given flags
                viewFlagsField?.setInt(view, currentFlags and 12.inv() or flags)
            } catch (iae: IllegalAccessException) {
            }
        }
    }

    open fun processFilters(inputFilters: Array<out InputFilter>?): Array<out InputFilter>? {
        return inputFilters
    }

    /**
     * Null stays null. Every element must be Convertible, or ClassCastException is thrown.
     */
    override fun apply(input: Any?): Any? = when (val list = input as List<*>?) {
        null -> null
        else -> list.map { (it as Convertible).convert() }
    }

    override fun summary(preference: Preference?): CharSequence {
        preference as ListPreference
        // A null or empty value shows the not_set text. A preference that is not a ListPreference
        // throws ClassCastException.
        return if (TextUtils.isEmpty(preference.value)) {
            preference.context.getString(R.string.not_set)
        } else preference.value
    }

    override fun create(configuration: OpenHelperConfiguration) =
        FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory
        )

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, providerPackage: String): Array<Signature> {
        // Throws NameNotFoundException when the package is not installed.
        return pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures
    }

    open fun queryResolveInfos(packageManager: PackageManager?, intent: Intent?): List<ResolveInfo> {
        return Collections.emptyList()
    }

    open fun getProviderInfo(resolveInfo: ResolveInfo?): ProviderInfo {
        // This base implementation always throws.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    companion object {
        @JvmField
        var instance: WeatherHelper? = null
        @JvmField
        var fallbackInstance: WeatherHelper? = null

        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFieldLookedUp = false

        @JvmStatic
        fun currentHourStartTime(): Long {
            val time = Calendar.getInstance().timeInMillis
            val seconds = TimeUnit.MILLISECONDS.toSeconds(time)
            // Epoch seconds truncated to the whole hour, e.g. 3725 becomes 3600. The result is in
            // seconds, not milliseconds.
            return seconds - seconds % 3600
        }

        @JvmStatic
        fun createSavedStateHandle(
            savedState: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle {
            // Without saved state, the default bundle's entries seed the handle. A null default
            // gives an empty handle.
            if (savedState == null) {
                return defaultState?.let { b ->
                    val map = HashMap<String, Any?>()
                    for (key in b.keySet()) {
                        map[key] = b[key]
                    }
                    SavedStateHandle(map)
                } ?: SavedStateHandle()
            }
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")
            // Restored state holds keys and values as parallel lists of equal length. A non-String
            // key throws ClassCastException below.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // LinkedHashMap keeps the restored key order.
            val map = LinkedHashMap<String, Any?>()
            for (i in keys.indices) {
                map[keys[i] as String] = values[i]
            }
            return SavedStateHandle(map)
        }

        @JvmStatic
        fun deleteSurroundingEmojis(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null || inputConnection == null) {
                return false
            }
            if (beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor is handled. A missing cursor or a real selection returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (inCodePoints) {
                selectionStart = backwardCodePoint(editable, selectionStart, beforeLength)
                // The forward step is skipped once the backward step fails, since the -1 check
                // below rejects the range anyway.
                if (selectionStart != -1) {
                    selectionEnd = forwardCodePoint(editable, selectionEnd, afterLength)
                }
            } else {
                // Counting in chars clamps to the text bounds instead of failing.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            // Widens the range to cover every emoji span it touches, so an emoji is deleted whole.
            // For example, with the cursor at 5, beforeLength 1 and a span over 3..5, it deletes
            // 3..5.
            val emojiSpans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
            if (emojiSpans != null && emojiSpans.isNotEmpty()) {
                for (i in emojiSpans) {
                    val spanStart = editable.getSpanStart(i)
                    val spanEnd = editable.getSpanEnd(i)
                    selectionStart = Math.min(spanStart, selectionStart)
                    selectionEnd = Math.max(spanEnd, selectionEnd)
                }
                selectionStart = Math.max(selectionStart, 0)
                selectionEnd = Math.min(selectionEnd, editable.length)
                // The batch edit makes the deletion reach the input connection as a single change.
                inputConnection.beginBatchEdit()
                editable.delete(selectionStart, selectionEnd)
                inputConnection.endBatchEdit()
                return true
            }
            // Returns false when no emoji span lies in the range, so nothing is deleted.
            return false
        }

        // Moves back by the given number of code points; -1 on an invalid offset or a broken surrogate pair.
        private fun backwardCodePoint(text: CharSequence, start: Int, numCodePoints: Int): Int {
            var offset = start
            var remaining = Math.max(numCodePoints, 0)
            val length = text.length
            if (offset < 0 || length < offset || remaining < 0) {
                return -1
            }
            var waitingHighSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return offset
                }
                offset--
                if (offset < 0) {
                    // Reaching the start clamps to 0, unless a low surrogate is still waiting for
                    // its pair.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = text[offset]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    waitingHighSurrogate = false
                    remaining--
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    return -1
                } else {
                    // Going backward, a low surrogate counts as a code point only together with
                    // the high surrogate before it.
                    waitingHighSurrogate = true
                }
            }
        }

        // Moves forward by the given number of code points; -1 on an invalid offset or a broken surrogate pair.
        private fun forwardCodePoint(text: CharSequence, start: Int, numCodePoints: Int): Int {
            var offset = start
            var remaining = Math.max(numCodePoints, 0)
            val length = text.length
            if (offset < 0 || length < offset || remaining < 0) {
                return -1
            }
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return offset
                }
                if (offset >= length) {
                    // Reaching the end clamps to length, unless a high surrogate is still waiting
                    // for its pair.
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = text[offset]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    waitingLowSurrogate = false
                    remaining--
                    offset++
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    offset++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    // Going forward, a high surrogate counts as a code point only together with
                    // the low surrogate after it.
                    offset++
                    waitingLowSurrogate = true
                }
            }
        }

        @JvmStatic
        fun nativeLibFileName(name: String?): String? {
            // A name already shaped like "lib*.so" is returned unchanged. Otherwise the platform
            // maps it, e.g. "foo" becomes "libfoo.so" on Android. A null name throws.
            return if (name!!.startsWith("lib") && name.endsWith(".so")) {
                name
            } else {
                System.mapLibraryName(name)
            }
        }
    }
}
