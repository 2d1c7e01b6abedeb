/*
 * Gives ScheduledWorkSpec its three parts unchanged and marks the result as a BaseDailyUiMapper
 * for daily list items.
 */
package details;

import app.shape.WeatherHelper;

import resourcesformat.ResourceFormatter;

import trigger.ScheduledWorkSpec;

import uimappers.BaseDailyUiMapper;

/**
 * The daily item mapper as the view-model graph builds it: temperature formatter, time (and
 * locale) formatter and helper.
 */
public final class DailyMapper extends ScheduledWorkSpec implements BaseDailyUiMapper {
    public DailyMapper(ResourceFormatter temperature, ResourceFormatter time, WeatherHelper helper) {
        super(temperature, time, helper);
    }
}
