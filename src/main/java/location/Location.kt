package location

/** A place as the OpenWeather names path yields it. */
interface Location
