package ops;

import transform.Transform;

/**
 * Today's sun times, as TriggerPair's right part (mappers.Horizon implements it).
 */
public interface Operation extends Transform {
}
