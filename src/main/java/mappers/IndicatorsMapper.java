/*
 * A Mapper that pairs an OffsetTimezone with the TextMapper for its text; both fields are set once
 * and public.
 */
package mappers;

import mapping.Mapper;

/**
 * Gives the indicators the text of the place's zone id.
 */
public class IndicatorsMapper implements Mapper {
    public final OffsetTimezone source;
    public final TextMapper formatter;

    public IndicatorsMapper(OffsetTimezone source, TextMapper formatter) {
        this.source = source;
        this.formatter = formatter;
    }
}
