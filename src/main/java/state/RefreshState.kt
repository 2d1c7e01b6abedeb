package state

import communication.Communication

/**
 * Whether the background weather update is running (true) or has ended (false).
 * The kind only picks the channel; it is always 1 for this one.
 */
class RefreshState(kind: Int) : Communication<Boolean>()
