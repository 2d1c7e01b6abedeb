package listitems;

import mapping.Mapper;

/**
 * Maps list items to rows.
 */
public interface ItemUiMapper extends Mapper {
}
