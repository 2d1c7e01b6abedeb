package state;

/**
 * The main part a holder carries.
 */
public interface State {
}
