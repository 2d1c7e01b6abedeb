package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import listeners.LinkClickListener
import styleable.Styleables
import androidx.appcompat.widget.AppCompatTextView

class ClickableLinkView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        val styledAttributes: TypedArray =
            getContext().obtainStyledAttributes(attrs, Styleables.clickableLinkView, DEFAULT_STYLE, 0)
        // Index 0 of Styleables.clickableLinkView. Without that attribute the view gets no click
        // listener.
        val link = styledAttributes.getString(0)
        link?.let {
            val listener = LinkClickListener(0, link, this)
            setOnClickListener(listener)
        }
        // Recycled after the link is read; the TypedArray must not be used past this point.
        styledAttributes.recycle()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
