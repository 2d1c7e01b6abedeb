package communication

/** A flag such as "loading" for the screen that observes it. */
class BooleanCommunication : Communication<Boolean>()
