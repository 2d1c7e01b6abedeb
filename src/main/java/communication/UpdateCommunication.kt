package communication

/** Tells the weather pages to refresh (true) after a setting that changes their display. */
class UpdateCommunication : Communication<Boolean>()
