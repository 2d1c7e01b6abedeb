/*
 * Inflates its binding with the subclass's inflater in onCreateView and keeps it until
 * onDestroyView. Reading binding outside that span throws.
 */
package search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.github.obnevio.simpleweather.decoration.ClickOwner
import decoration.ComponentFragment

/**
 * A fragment whose view is a view binding, valid from onCreateView to onDestroyView. Its view
 * models come from the activity's components through the Hilt factory.
 */
abstract class BaseFragment<B : ViewBinding> : ComponentFragment(), ClickOwner {
    private var viewBinding: B? = null
    /**
     * checkNotNull throws IllegalStateException with this message, e.g. when a callback reads
     * binding after onDestroyView.
     */
    val binding: B get() = checkNotNull(viewBinding) { "The binding is used outside the fragment's view." }

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    /**
     * attachToRoot is false because the fragment manager attaches the returned root; attaching
     * here as well would give the view a parent too early.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater()(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views while it lives on,
        // e.g. on the back stack.
        viewBinding = null
    }
}
