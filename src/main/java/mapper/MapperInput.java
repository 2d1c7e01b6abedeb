package mapper;

import core.Mapper;

/**
 * Has no members. Passing an instance to ListMapper selects variant 0.
 */
public final class MapperInput implements Mapper {
}
