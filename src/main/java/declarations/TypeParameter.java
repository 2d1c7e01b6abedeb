package declarations;

import naming.Identifier;

import typesystem.BasicType;
import typesystem.VarianceKind;

/**
 * A type parameter of a function class: its name, variance and default type.
 */
public interface TypeParameter {
    Identifier getName();

    VarianceKind getVariance();

    BasicType getDefaultType();
}
