package app.location

/**
 * The coordinates a weather load is made for.
 */
data class Locator(val latitude: Double, val longitude: Double)
