package state

import communication.Communication

/**
 * Whether the background weather update is running (true) or has ended (false).
 * The DI passes the kind of channel, always 1 for this one.
 */
class RefreshState(kind: Int) : Communication<Boolean>()
