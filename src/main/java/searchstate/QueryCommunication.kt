package searchstate

import communication.Communication

/** The text typed into the home toolbar's search view. The DI passes its kind, 0. */
class QueryCommunication(kind: Int) : Communication<String>()
