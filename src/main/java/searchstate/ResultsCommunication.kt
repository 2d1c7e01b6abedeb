package searchstate

import communication.Communication

/** The stored search history shown by the search screen. The kind only picks the channel; it is 1. */
class ResultsCommunication(kind: Int) : Communication<List<Any>>()
