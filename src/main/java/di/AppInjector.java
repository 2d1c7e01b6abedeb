package di;

/**
 * Injects the application; it has no injected fields, so the singleton component only has to be one.
 */
public interface AppInjector {
}
