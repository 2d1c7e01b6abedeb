package weatherdisplay

import app.domain.model.ContentDomain
import app.weather2.OutdatedState
import app.weather2.WeatherViewDelegate
import details.CombinedMapper
import mapper.ListMapper
import trigger.NamedTrigger
import trigger.TriggerRegistry

/**
 * Turns a place's cached weather into the page's state. The view-model graph builds it with the
 * value, icon and date mappers and the two forecast selectors of the place summaries, which the
 * page does not use.
 */
class WeatherUiMapper(
    value: ValueUiMapper,
    icons: ListMapper,
    dates: DateUiMapper,
    values: CombinedMapper,
    todaySelector: Any,
    secondValue: ValueUiMapper,
    tomorrowSelector: Any,
) {
    /**
     * The loaded state, or the outdated one when the cache holds no hour from now on (it was last
     * fetched more than a day ago).
     */
    fun map(id: String, content: ContentDomain, details: TriggerRegistry): WeatherViewDelegate =
        if (content.forecast.hourly.isEmpty()) OutdatedState(id, details.names.format(content.currentWeather.location))
        else content.buildContent(NamedTrigger(id, details))
}
