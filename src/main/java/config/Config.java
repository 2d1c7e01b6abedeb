package config;

/**
 * The configuration part a holder carries.
 */
public interface Config {
}
