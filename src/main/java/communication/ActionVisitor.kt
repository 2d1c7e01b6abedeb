/*
 * Adds two entry points to the action channel; both only call post, so queueing and the
 * main-thread handoff apply the same way to each.
 */
package communication

import actions.Action

/**
 * The app-wide channel of Actions (the search screen's choice of a place, the weather pages'
 * requests), delivered as Communication delivers: once, to the observers active then.
 */
open class ActionVisitor : Communication<Action>() {
    fun visit(action: Action) = post(action)

    operator fun invoke(action: Action) = post(action)
}
