/*
 * Hands the five page mappers to TriggerRegistry in order: current, indicators, sun times,
 * forecast, names.
 */
package details;

import resourcesformat.ResourceText;

import trigger.TriggerRegistry;

/**
 * Everything the weather page is mapped with, as the view-model graph builds it.
 */
public final class DetailsUiMapper extends TriggerRegistry {
    public DetailsUiMapper(CurrentDetailsMapper current, AlertsUiMapper indicators, HorizonMapper horizon,
            ForecastUiMapper forecast, ResourceText names) {
        super(current, indicators, horizon, forecast, names);
    }
}
