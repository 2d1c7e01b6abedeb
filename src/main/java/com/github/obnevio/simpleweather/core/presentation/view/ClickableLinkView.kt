/*
 * Text view that opens the link given in its link XML attribute: when that attribute is set, init
 * attaches a LinkClickListener built from the link and this view.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import listeners.LinkClickListener
import com.github.obnevio.simpleweather.R
import androidx.appcompat.widget.AppCompatTextView

class ClickableLinkView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // A DEFAULT_STYLE of 0 means no default style attribute is consulted, only the XML
        // attributes and the theme.
        val styledAttributes: TypedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.ClickableLinkView, DEFAULT_STYLE, 0)
        // The link attribute. Without it the view gets no click
        // listener.
        val link = styledAttributes.getString(R.styleable.ClickableLinkView_link)
        link?.let {
            val listener = LinkClickListener(0, link, this)
            setOnClickListener(listener)
        }
        // TypedArray instances must be recycled once they have been read.
        styledAttributes.recycle()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
