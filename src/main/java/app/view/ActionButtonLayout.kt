package app.view

import views.LayoutHolder

/** The action button's tinted background layout (the holder's root). */
val LayoutHolder.buttonLayout get() = root
