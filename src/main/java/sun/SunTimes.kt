package sun

/**
 * The sun times of a day of a forecast answer. An alias only: classes of a sun package are not
 * loaded from the app under Robolectric.
 */
typealias SunTimes = horizon.HorizonData
