package listui;

/**
 * A list row.
 */
public interface ItemUi {
}
