package typesystem;

public enum VarianceKind {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
