package com.github.obnevio.simpleweather.app.exception

/**
 * Neither a cached nor a fresh device position could be had.
 */
class LocationNotFoundException : Exception("The device's location is not known")
