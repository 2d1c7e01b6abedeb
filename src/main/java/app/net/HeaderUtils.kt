/*
 * Validates and builds OkHttp header sets, tells which HTTP methods may carry a request body, and
 * lazily obtains a shared class loader from a dedicated background thread. Header building trims
 * each name and value, then runs every pair through the name and value checks before handing the
 * array to Headers.of. The class-loader path goes getDynamiteClassLoader, then
 * findContextClassLoader, then getLoaderThread, caching the thread and its loader in volatile
 * companion fields. Those three methods are synchronized on the companion, so first-time lookup
 * happens under one lock. Subclasses supply resolve and may override the empty view callbacks.
 */
package app.net

import android.os.Looper
import android.util.Log
import android.view.View
import okhttp3.internal.Util as NetUtil
import app.view.ViewListener
import okhttp3.Headers

abstract class HeaderUtils : ViewListener {

    companion object {
        /**
         * Assigned only while still null, so once a non-null loader is stored it is never
         * replaced.
         */
        @JvmField
        @Volatile
        var cachedLoader: ClassLoader? = null

        /**
         * Filled from getLoaderThread; it stays null when no thread could be found or made, and
         * the lookup is retried on the next call.
         */
        @JvmField
        @Volatile
        var loaderThread: Thread? = null

        @JvmStatic
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            // Only visible ASCII 0x21 through 0x7E is allowed; e.g. "a b" fails at index 1 because
            // a space is 0x20, which %#04x prints as 0x20.
            for (i in 0 until name.length) {
                val c = name[i].code
                if (c < '!'.code || c > '~'.code) {
                    throw IllegalArgumentException(
                        NetUtil.format(
                            "Unexpected char %#04x at %d in header name: %s",
                            c, i, name)
                    )
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i].code
                // Rejects control characters below 0x20 except tab (0x09), and anything from DEL
                // 0x7F up, so "é" (0xE9) fails; an empty value passes.
                if (c <= '\u001f'.code && c != '\t'.code || c >= '\u007f'.code) {
                    throw java.lang.IllegalArgumentException(
                        NetUtil.format(
                            "Unexpected char %#04x at %d in %s value: %s",
                            c, i, name, value)
                    )
                }
            }
        }

        @JvmStatic
        fun headersOf(vararg headers: String): Headers {
            // Names and values alternate, so an odd count such as headersOf("Accept") fails before
            // any character checks.
            require(headers.size % 2 == 0) { "Expected alternating header names and values" }
            val namesAndValues: Array<String> = headers.clone() as Array<String>
            for (i in namesAndValues.indices) {
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                // Trimming comes before validation, so " Accept " is checked and stored as
                // "Accept"; the clone leaves the caller's array untouched.
                namesAndValues[i] = namesAndValues[i].trim()
            }
            for (i in 0 until namesAndValues.size step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return Headers.of(*namesAndValues)
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // Only an exact, case-sensitive GET or HEAD returns false; "get" or "POST" return
            // true.
            return !(method == "GET" || method == "HEAD")
        }

        /**
         * Returns the cached class loader, taking it from the loader thread on first use.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // A null result is not remembered, so every call repeats the lookup until a loader is
            // found.
            if (cachedLoader == null) {
                cachedLoader = findContextClassLoader()
            }
            return cachedLoader
        }

        @JvmStatic
        @Synchronized
        fun findContextClassLoader(): ClassLoader? {
            var loader: ClassLoader? = null
            if (loaderThread == null) {
                loaderThread = getLoaderThread()
                if (loaderThread == null) {
                    return null
                }
            }
            // Reading contextClassLoader may throw SecurityException; that is logged and null is
            // returned.
            synchronized(loaderThread!!) {
                try {
                    loader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    val message = e.message.toString()
                    Log.w(
                        "DynamiteLoaderV2CL",
                        if (message.isNotEmpty()) "Failed to get thread context classloader $message"
                        else "Failed to get thread context classloader "
                    )
                }
            }
            return loader
        }

        /**
         * Finds the "GmsDynamite" thread in the "dynamiteLoader" thread group,
         * creating and starting it when it does not exist yet.
         */
        @JvmStatic
        @Synchronized
        fun getLoaderThread(): Thread? {
            fun logFailure(thrown: Throwable) {
                val message = thrown.message.toString()
                Log.w(
                    "DynamiteLoaderV2CL",
                    if (message.isNotEmpty()) "Failed to enumerate thread/threadgroup $message"
                    else "Failed to enumerate thread/threadgroup "
                )
            }
            val parentGroup = Looper.getMainLooper().thread.threadGroup ?: return null
            // Locks the Void class object so the find-or-create of the group and thread runs for
            // one caller at a time, including any other code that locks the same object.
            synchronized(Void::class.java) {
                return try {
                    val activeGroupCount: Int = parentGroup.activeGroupCount()
                    val threadGroups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                    parentGroup.enumerate(threadGroups)
                    var threadGroup = threadGroups.find { "dynamiteLoader" == it!!.name }
                    if (threadGroup == null) {
                        // A missing group is created under the main looper thread's group, so
                        // later lookups find it by name.
                        threadGroup = ThreadGroup(parentGroup, "dynamiteLoader")
                    }
                    val activeCount: Int = threadGroup.activeCount()
                    val threads = arrayOfNulls<Thread>(activeCount)
                    threadGroup.enumerate(threads)
                    val thread = threads.find { "GmsDynamite" == it!!.name }
                    if (thread != null) {
                        return thread
                    }
                    try {
                        val thread1 = Thread(threadGroup, "GmsDynamite")
                        try {
                            // The new thread gets a null context class loader before it starts; if
                            // setting it or starting throws SecurityException, that is logged and
                            // the unstarted thread is still returned.
                            thread1.contextClassLoader = null
                            thread1.start()
                        } catch (e: SecurityException) {
                            logFailure(e)
                        }
                        thread1
                    } catch (e: SecurityException) {
                        logFailure(e)
                        null
                    }
                } catch (e: SecurityException) {
                    logFailure(e)
                    null
                }
            }
        }
    }

    /**
     * Empty ViewListener callbacks, so subclasses override only the ones they need.
     */
    override fun onViewEvent(view: View) {}

    override fun onEvent() {}

    /**
     * Each subclass decides how a name and its list of values turn into the returned list.
     */
    abstract fun resolve(name: String, values: List<*>): List<*>
}
