package app.data

/** The weather repository under the name the worker factory imports. */
typealias WeatherRepository = app.data.repository.WeatherRepository
