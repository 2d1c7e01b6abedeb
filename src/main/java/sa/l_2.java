package sa;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base as app/favorites/FavoritesFunction names it. */
public abstract class l_2 extends Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
