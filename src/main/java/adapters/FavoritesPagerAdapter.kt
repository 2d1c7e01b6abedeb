/*
 * Turns each saved place into its own page and gives the pager a new WeatherFragment for that
 * place's entry.
 */
package adapters

import androidx.fragment.app.Fragment
import com.github.obnevio.simpleweather.adapter.FavoritesAdapter
import com.github.obnevio.simpleweather.presentation.weather.WeatherFragment

/** One weather page per saved place. */
class FavoritesPagerAdapter(fragment: Fragment, favorites: List<String>) : FavoritesAdapter(fragment, favorites) {
    /**
     * The position indexes favorites directly, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = WeatherFragment.newInstance(favorites[position])
}
