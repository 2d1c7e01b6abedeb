/*
 * Holds one alert as read by Moshi and builds WarningData straight from its own fields. The start
 * and end values are passed through unchanged.
 */
package com.github.obnevio.simpleweather.data.weather.cloud.model

import com.squareup.moshi.Json
import mapping.Mappable
import forecast.WarningData
import alerts.AlertsCacheComponent

data class AlertCloud(
    @Json(name = "event") private val event: String?,
    @Json(name = "start") private val start: Long,
    @Json(name = "end") private val end: Long,
    @Json(name = "description") private val description: String?,
) : Mappable<WarningData, AlertsCacheComponent> {

    /**
     * A null event or description becomes the text "null" through toString.
     */
    override fun map(mapper: AlertsCacheComponent): WarningData =
        WarningData(
            event.toString(),
            start,
            end,
            description.toString()
        )
}
