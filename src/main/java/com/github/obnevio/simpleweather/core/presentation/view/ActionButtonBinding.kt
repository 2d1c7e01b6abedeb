package com.github.obnevio.simpleweather.core.presentation.view

import android.widget.ImageSwitcher
import android.widget.TextSwitcher
import views.LayoutHolder

/** The action button's text switcher (the holder's FrameLayout). */
val LayoutHolder.anchor: TextSwitcher get() = fragment as TextSwitcher

/** The action button's icon switcher. */
val LayoutHolder.frame: ImageSwitcher get() = gradient as ImageSwitcher
