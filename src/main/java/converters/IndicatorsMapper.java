/*
 * Gives the base class the place's zone and a function that reads each setting's text field.
 */
package converters;

import mapper.ListMapper;

/**
 * Gives the indicators of a cached place its zone id as the clock's zone.
 */
public final class IndicatorsMapper extends mappers.IndicatorsMapper {
    public IndicatorsMapper(Timezone timezone, ListMapper listMapper) {
        super(timezone, setting -> setting.text);
    }
}
