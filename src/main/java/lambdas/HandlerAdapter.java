package lambdas;

import app.search.ui.SearchItemClick;

import kotlin.jvm.functions.Function2;

/**
 * A search list's click listener that hands the row's id and title to a handler.
 */
public interface HandlerAdapter extends SearchItemClick {
    Function2 getHandler();

    @Override
    default void onItemClick(String id, String title) {
        getHandler().invoke(id, title);
    }
}
