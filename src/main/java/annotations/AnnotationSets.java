package annotations;

public final class AnnotationSets {
    public static final AnnotationSet EMPTY = new AnnotationSet();
}
