/*
 * Gives WindowedWorkSpec its three parts unchanged and marks the result as a BaseHourlyUiMapper
 * for hourly list items.
 */
package details;

import app.shape.WeatherHelper;

import resourcesformat.ResourceFormatter;

import trigger.WindowedWorkSpec;

import uimappers.BaseHourlyUiMapper;

/**
 * The hourly item mapper as the view-model graph builds it: temperature formatter, time
 * formatter and helper.
 */
public final class HourlyMapper extends WindowedWorkSpec implements BaseHourlyUiMapper {
    public HourlyMapper(ResourceFormatter temperature, ResourceFormatter time, WeatherHelper helper) {
        super(temperature, time, helper);
    }
}
