package domain

/**
 * A weather warning for one place: event name, start (or, once started, end) time in the place's
 * local seconds, whether it has started, the precipitation chance then, and its description.
 */
data class WarningDomain(
    @JvmField val event: String,
    @JvmField val time: Long,
    @JvmField val started: Boolean,
    @JvmField val precipitationProb: Double,
    @JvmField val description: String,
)
