/*
 * A DiffUtil callback comparing two id lists by equality. Equal ids are also treated as unchanged
 * content, so no item is ever reported as changed, only inserted or removed.
 */
package com.github.obnevio.simpleweather.adapter

import androidx.recyclerview.widget.DiffUtil

/** The change between two lists of saved place ids: an id is the same item with the same content. */
class FavoritesDiffCallback(private val old: List<*>, private val new: List<*>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = areItemsTheSame(oldItemPosition, newItemPosition)
}
