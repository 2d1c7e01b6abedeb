package app.communication

/** The weather page states' name for the action channel they send to. */
typealias WeatherViewOut = communication.ActionVisitor
