/*
 * Pairs latitude first and longitude second, with no rounding or range check.
 */
package com.github.obnevio.simpleweather.app.mapper

/**
 * The coordinates of a device fix as (latitude, longitude).
 */
class CoordinatesMapper {
    fun map(latitude: Double, longitude: Double) = Pair(latitude, longitude)
}
