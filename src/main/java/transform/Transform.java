package transform;

/**
 * What TriggerPair keeps its right part as.
 */
public interface Transform {
}
