/*
 * Mapper subtype with no members, implemented by AlertsStore.
 */
package alerts;

import mapping.Mapper;

public interface AlertsStoreComponent extends Mapper {
}
