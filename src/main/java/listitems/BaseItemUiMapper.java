package listitems;

/**
 * The row mapper a generic item list is built with.
 */
public interface BaseItemUiMapper extends ItemUiMapper {
}
