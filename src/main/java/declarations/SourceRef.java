package declarations;

/**
 * Where a declaration comes from.
 */
public final class SourceRef {
}
