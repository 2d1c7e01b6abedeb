package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import search.BaseFragment

/** A view-binding fragment whose inflater is given as [screenTitle]. */
abstract class BaseBindingFragment<B : ViewBinding> : BaseFragment<B>() {
    abstract val screenTitle: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun bindingInflater() = screenTitle
}
