/*
 * Shows the about screen: once the view exists it sets the toolbar's subtitle to the about string
 * and gives the toolbar a back arrow, whose tap asks the view model to close the screen.
 */
package about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui2.FragmentAboutInflater
import app.ui2.HiltBaseFragment
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.presentation.about.AboutViewModel
import views.ScrollHolder

/** What the app shows and where its data comes from; the back arrow leaves. */
class AboutFragment : HiltBaseFragment<AboutViewModel, ScrollHolder>() {
    /**
     * The cast is unchecked, so an inflater that builds anything but a ScrollHolder fails only
     * where the binding is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override val inflate = FragmentAboutInflater.INFLATOR as (LayoutInflater, ViewGroup?, Boolean) -> ScrollHolder

    override val viewModel by viewModels<AboutViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.subtitle.text = getString(R.string.about)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { viewModel.close() }
    }
}
