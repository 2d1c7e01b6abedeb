package mappers;

import mapping.Mapper;

import ops.Operand;

/**
 * The time zone of a place, as the forecast mappers see it.
 */
public interface Timezone extends Mapper, Operand {
}
