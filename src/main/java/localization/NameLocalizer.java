package localization;

/**
 * Chooses how place names are localized.
 */
public interface NameLocalizer {
}
