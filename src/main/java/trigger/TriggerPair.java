/*
 * Holds an Operand and an Operation. The operation is stored under the wider Transform type, so
 * readers see it only as a Transform.
 */
package trigger;

import domain.Visitor;

import ops.Operand;
import ops.Operation;

import transform.Transform;

public final class TriggerPair implements Visitor {

    public final Operand left;
    public final Transform right;

    public TriggerPair(Operand operand, Operation operation) {
        this.left = operand;
        this.right = operation;
    }
}
