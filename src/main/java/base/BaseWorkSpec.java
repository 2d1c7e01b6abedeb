package base;

/**
 * Base of the weather page's item mappers that hold two formatters and a third helper.
 */
public abstract class BaseWorkSpec {
}
