/*
 * A NameLocalizer that holds only the MapperInput passed to its constructor, in a public final
 * field.
 */
package parsing;

import localization.NameLocalizer;

import mapper.MapperInput;

/**
 * Localizes a place's names through the name-entry mapper.
 */
public final class InputParser implements NameLocalizer {
    public final MapperInput input;

    public InputParser(MapperInput input) {
        this.input = input;
    }
}
