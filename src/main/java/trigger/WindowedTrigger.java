/*
 * Marker visitor type with no methods; WindowedWorkSpec implements it.
 */
package trigger;

import domain.Visitor;

public interface WindowedTrigger extends Visitor {
}
