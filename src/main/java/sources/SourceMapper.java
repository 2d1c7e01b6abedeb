package sources;

import mapping.Mapper;

/**
 * A formatter a list mapper holds (resourcesformat.ResourceFormatter); the weather page reads its
 * time format back through the list mapper.
 */
public interface SourceMapper extends Mapper {
}
