// Stand-in for androidx.core:core-ktx View extensions.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

inline fun View.doOnPreDraw(crossinline action: (view: View) -> Unit): OneShotPreDrawListener =
    OneShotPreDrawListener.add(this) { action(this) }
