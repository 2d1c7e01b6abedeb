package declarations;

/**
 * Visibility of a declaration.
 */
public enum AccessLevels {
    PUBLIC, PRIVATE
}
