package uimappers;

import trigger.WindowedTrigger;

/**
 * Maps an HourlyDomain to its list item (ListMapper's hourly branch).
 */
public interface HourlyUiMapper extends WindowedTrigger {
}
