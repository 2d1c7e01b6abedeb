package actions

/**
 * The action channel the screens share (one instance for the app).
 */
class ActionVisitor : communication.ActionVisitor()
