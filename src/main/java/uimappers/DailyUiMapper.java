package uimappers;

import trigger.TriggerSpec;

/**
 * Maps a DailyDomain to its list item (ListMapper's daily branch).
 */
public interface DailyUiMapper extends TriggerSpec {
}
