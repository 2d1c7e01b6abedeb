package annotations;

/**
 * Annotations of a declaration in WeatherHelper's function-descriptor code; only the empty set is used.
 */
public final class AnnotationSet {
}
