package declarations;

public final class SourceRefs {
    public static final SourceRef NONE = new SourceRef();
}
