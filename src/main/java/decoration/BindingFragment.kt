/*
 * Creates the binding in onCreateView and drops it in onDestroyView, so binding can be used only
 * while the view exists.
 */
package decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a view binding of type [B], valid from onCreateView to onDestroyView.
 * [M] is the type of the screen's view model.
 */
abstract class BindingFragment<M : ViewModel, B : ViewBinding> : Fragment() {
    private var viewBinding: B? = null
    /**
     * Outside that window, this throws IllegalStateException with the message shown.
     */
    val binding: B get() = checkNotNull(viewBinding) { "The binding is used outside the fragment's view." }

    abstract val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B

    /**
     * The view is not attached to the container here; the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment, which can outlive its view, keeps no stale views.
        viewBinding = null
    }
}

/** A binding fragment that also names its view model. */
abstract class BaseFragment<M : ViewModel, B : ViewBinding> : BindingFragment<M, B>() {
    abstract val viewModel: M
}
