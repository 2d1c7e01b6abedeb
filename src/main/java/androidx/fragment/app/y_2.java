package androidx.fragment.app;

/** Kotlin's NoWhenBranchMatchedException as app/favorites/FavoritesFunction names it. */
public final class y_2 extends kotlin.NoWhenBranchMatchedException {
}
