/*
 * Empty abstract base for Holder implementations; it adds no members.
 */
package holders;

import model.Holder;

public abstract class BaseHolder implements Holder {
}
