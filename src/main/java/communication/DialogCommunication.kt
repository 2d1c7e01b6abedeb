package communication

/** Dialog requests of a screen, shown by the fragment that observes them. */
class DialogCommunication : Communication<Any>()
