package domain;

import mapping.Mapper;

/**
 * The UI mappers that the domain models visit.
 */
public interface Visitor extends Mapper {
}
