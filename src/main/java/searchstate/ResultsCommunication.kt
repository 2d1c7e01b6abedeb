package searchstate

import communication.Communication

/** The stored search history shown by the search screen. The DI passes its kind, 1. */
class ResultsCommunication(kind: Int) : Communication<List<Any>>()
