package app.action

/** The weather page states' name for actions.Action. */
typealias Action = actions.Action
