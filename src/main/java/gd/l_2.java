package gd;

/** Kotlin's string helpers as app/favorites/FavoritesFunction names them. */
public final class l_2 {
    private l_2() {
    }

    public static String r1(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
