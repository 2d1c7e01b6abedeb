/*
 * Builds the settings screen from an XML preference resource and fills in defaults for the
 * language and 24-hour preferences when nothing suitable is stored. It then attaches click
 * handlers for clearing search history and for the about entry. The about entry goes to the view
 * model. onCreateView places the preference list inside a layout with a titled toolbar whose back
 * icon triggers back navigation.
 */
package settings

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : HiltFragment() {

    val viewModel by viewModels<SettingsViewModel>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = requireContext()

        // Preferences must be inflated first, or the findPreference lookups below return null and
        // no defaults or listeners get set.
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        // Without a stored language, preselect the device language, or the first entry if it isn't offered.
        findPreference<ListPreference>(getString(R.string.key_language))?.run {
            // A stored value is kept. For example, a device language of "de" that is not among the
            // entry values gives -1, so index 0 is selected.
            if (this.value == null) {
                val defaultLocale = Locale.getDefault().language
                setValueIndex(
                    findIndexOfValue(defaultLocale).takeIf { it != -1 }
                        ?: DEFAULT_INDEX
                )
            }
        }

        // The 24-hour switch defaults to the system time format.
        findPreference<SwitchPreferenceCompat>(getString(R.string.key_time))?.run {
            val defaultValue = DateFormat.is24HourFormat(context)
            // A value already stored under this key wins over the system format. For example, a
            // stored false stays unchecked on a device set to 24-hour time.
            val preferences =
                context.getSharedPreferences(context.packageName + "_preferences" , Context.MODE_PRIVATE)
            val checked = preferences.getBoolean(key, defaultValue)
            setDefaultValue(checked)
            isChecked = checked
        }

        findPreference<Preference>(getString(R.string.key_clear_search_history))?.setOnPreferenceClickListener(PreferenceClickListener(this, 0))

        findPreference<Preference>(getString(R.string.key_about))?.setOnPreferenceClickListener {
            viewModel.showAbout()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        val preferenceView = view.findViewById<ViewGroup>(R.id.list_container)
        view.findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.settings)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_with_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The inherited preference view is inflated with list_container as its parent and added to
        // it, so the list appears beneath the toolbar.
        preferenceView.addView(super.onCreateView(inflater, preferenceView, savedInstanceState))
        return view
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
