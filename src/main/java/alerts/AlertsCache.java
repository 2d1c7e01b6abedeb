/*
 * Declares a Mapper implementation with no members of its own.
 */
package alerts;

import mapping.Mapper;

public final class AlertsCache implements Mapper {
}
