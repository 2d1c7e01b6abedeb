/*
 * Declares a distinct subtype of BaseCommunication with no members of its own, so all its
 * behaviour is inherited.
 */
package navigation;

import communication.BaseCommunication;

public final class HomeNavigation extends BaseCommunication {}
