/*
 * Subclass of `Communication` that adds no members of its own.
 */
package app.navigation;

import app.communication.Communication;

public final class Communicator extends Communication {
}
