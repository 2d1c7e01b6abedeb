/*
 * Three string getters, the same three values SearchItemMapper.map takes.
 */
package search;

/**
 * A search result or history entry as the search list shows it.
 */
public interface SearchItemData {
    String getId();

    String getTitle();

    String getSubtitle();
}
