package actions

/**
 * The action channel as the app graph builds it (one instance, DI singleton 12).
 */
class ActionVisitor : communication.ActionVisitor()
