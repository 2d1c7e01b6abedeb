/*
 * Shows three kinds of items in one row layout and chooses the title, subtitle and click by the
 * item's type; each submit replaces the whole list.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchHistory
import com.github.obnevio.simpleweather.R
import items.FailureItem
import items.LocationItem
import kotlin.jvm.internal.FunctionAdapter

/**
 * Rows of the search lists: places found, places searched before, and failed searches. A tapped
 * place's id and title go to the function [callback] adapts.
 */
class SearchItemsAdapter(callback: FunctionAdapter) : RecyclerView.Adapter<SearchItemsAdapter.Row>() {
    /**
     * The delegate is cast unchecked, so a function of another shape fails only when a row is
     * tapped.
     */
    @Suppress("UNCHECKED_CAST")
    private val click = callback.functionDelegate as (String, String) -> Any?
    private var items: List<Any> = emptyList()

    fun submit(items: List<Any>) {
        this.items = items
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false))

    /**
     * Place rows report id and title, while history rows report query and location and show no
     * subtitle. Failure rows show the message, or empty text when it is null, and take no clicks.
     */
    override fun onBindViewHolder(holder: Row, position: Int) {
        when (val item = items[position]) {
            is LocationItem -> holder.show(item.title, item.subtitle) { click(item.id, item.title) }
            is SearchHistory -> holder.show(item.location, "") { click(item.query, item.location) }
            is FailureItem -> holder.show(item.exception.message.orEmpty(), "", null)
        }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.search_item_title)
        private val subtitle: TextView = view.findViewById(R.id.search_item_subtitle)

        fun show(title: String, subtitle: String, onClick: View.OnClickListener?) {
            this.title.text = title
            this.subtitle.text = subtitle
            this.subtitle.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
            // The listener is always set, even to null, because rows are reused and a failure row
            // must not keep a listener from a place it showed before.
            itemView.setOnClickListener(onClick)
        }
    }
}
