/*
 * Marker visitor type with no methods; ScheduledWorkSpec implements it.
 */
package trigger;

import domain.Visitor;

public interface TriggerSpec extends Visitor {
}
