package searchstate

import communication.Communication

/** The text typed into the home toolbar's search view. The kind only picks the channel; it is 0. */
class QueryCommunication(kind: Int) : Communication<String>()
