/*
 * Its result is typed Object, leaving the row type to implementations such as
 * searching.SearchItemMapper.
 */
package searchui;

import mapping.Mapper;

/**
 * Maps a search item to its list row.
 */
public interface SearchItemMapper extends Mapper {
    Object map(String id, String title, String subtitle);
}
