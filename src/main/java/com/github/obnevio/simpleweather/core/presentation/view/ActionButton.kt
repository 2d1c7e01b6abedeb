/*
 * Compound button with two looks: a default text, icon and tint, and an alternate set, all read
 * once from XML attributes in init. updateViews picks the look from the enabled flag, and
 * showAltState switches to the alternate look and clears that flag. In the shown code, only state
 * restore sets the flag back. The saved state bundles the flag with the children's states, so the
 * look survives recreation, and restore reapplies it through updateViews.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import views.LayoutHolder
import com.github.obnevio.simpleweather.R

class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    internal val binding: LayoutHolder
    /**
     * Becomes false once showAltState runs; it is saved and restored under KEY_ENABLED.
     */
    private var enabled = true

    private var iconDrawable: Drawable? = null
    private var altIconDrawable: Drawable? = null
    private var tintColor: Int? = null
    private var altTintColor: Int? = null
    private var text: String? = null
    private var altText: String? = null

    init {
        binding = LayoutHolder.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read by index into R.styleable.ActionButton. The finally block recycles
        // the TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ActionButton, 0, 0).apply {
            try {
                iconDrawable = getDrawable(R.styleable.ActionButton_actionIcon)
                altIconDrawable = getDrawable(R.styleable.ActionButton_actionAltIcon)
                // getColor returns the default when the attribute is absent, so tintColor and
                // altTintColor are never null after init. Both tints are therefore always applied,
                // gray by default.
                tintColor = getColor(R.styleable.ActionButton_actionTint, Color.GRAY)
                altTintColor = getColor(R.styleable.ActionButton_actionAltTint, Color.GRAY)
                getColor(R.styleable.ActionButton_actionTextColor, Color.BLACK)
                getColor(R.styleable.ActionButton_actionAltTint, Color.WHITE)
                text = getString(R.styleable.ActionButton_actionText)
                altText = getString(R.styleable.ActionButton_actionAltText)
            } finally {
                recycle()
            }
        }
        // Applies the initial look; enabled is still true at this point, so the default state
        // shows.
        updateViews()
    }

    fun updateViews() {
        if (enabled) {
            binding.showDefaultState()
        } else {
            showAltState()
        }
    }

    private fun LayoutHolder.showDefaultState() {
        // Text and icon are replaced only when the attributes supplied them; the fade in and fade
        // out animations are installed on anchor and frame for their later changes.
        anchor.apply {
            text?.apply {
                setCurrentText(text)
            }
            setInAnimation(context, R.anim.fade_in)
            setOutAnimation(context, R.anim.fade_out)
        }
        frame.apply {
            iconDrawable?.apply { setImageDrawable(this) }
            setInAnimation(context, R.anim.fade_in)
            setOutAnimation(context, R.anim.fade_out)
        }
        tintColor?.apply { root.background.setTint(this) }
    }

    /**
     * Applies the alternate text, icon and tint where given; any alternate attribute left unset
     * keeps what the default state showed.
     */
    fun showAltState() {
        enabled = false
        altText?.apply {
            binding.anchor.setCurrentText(altText)
            binding.anchor.setText(altText)
        }
        altIconDrawable?.apply { binding.frame.setImageDrawable(this) }
        altTintColor?.apply { binding.root.background.setTint(this) }
    }

    /**
     * Freezing only this view stops the children from writing into the shared container under
     * their ids, so two ActionButtons with the same child ids do not overwrite each other. The
     * children's states are kept inside this view's own bundle instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * The bundle holds the super state under KEY_STATE, the children's states in a private
     * SparseArray, and the enabled flag.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(KEY_STATE to super.onSaveInstanceState()).apply {
        val childViewStates = SparseArray<Parcelable>()
        children.forEach { it.saveHierarchyState(childViewStates) }
        putSparseParcelableArray(KEY_CHILD_VIEW_STATE, childViewStates)
        putBoolean(KEY_ENABLED, enabled)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var modifiedState: Parcelable? = state
        if (state is Bundle) {
            // Android 13 and later use the typed getter; older versions fall back to the untyped
            // one.
            val childViewStates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSparseParcelableArray(KEY_CHILD_VIEW_STATE, Parcelable::class.java)
            } else {
                state.getSparseParcelableArray<Parcelable>(KEY_CHILD_VIEW_STATE)
            }
            childViewStates?.let { container ->
                children.forEach { it.restoreHierarchyState(container) }
            }

            // A bundle without the flag restores the default look.
            enabled = state.getBoolean(KEY_ENABLED, true)
            updateViews()
            // Only the unwrapped super state reaches the superclass; a state that is not a Bundle
            // is passed through unchanged.
            modifiedState = state.getParcelable(KEY_STATE)
        }
        super.onRestoreInstanceState(modifiedState)
    }

    companion object {
        private const val KEY_STATE = "key_state"
        private const val KEY_ENABLED = "key_enabled"
        private const val KEY_CHILD_VIEW_STATE = "key_child_view_state"
    }
}
