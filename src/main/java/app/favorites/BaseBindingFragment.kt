/*
 * Lets subclasses supply their inflater as a property, which the overridden bindingInflater hands
 * back.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import search.BaseFragment

/** A view-binding fragment whose inflater is given as [inflateBinding]. */
abstract class BaseBindingFragment<B : ViewBinding> : BaseFragment<B>() {
    abstract val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun bindingInflater() = inflateBinding
}
