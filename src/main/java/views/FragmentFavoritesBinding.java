package views;

import androidx.viewpager2.widget.ViewPager2;

/** The favorites binding's pager under the name app/favorites/FavoritesFunction reads. */
public abstract class FragmentFavoritesBinding {
    public final ViewPager2 viewPagerFavorites;

    protected FragmentFavoritesBinding(ViewPager2 viewPagerFavorites) {
        this.viewPagerFavorites = viewPagerFavorites;
    }
}
