package results;

/**
 * What a JSON decoder returns.
 */
public interface JsonResult {
}
