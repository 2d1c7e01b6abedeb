package app.weather.work;

import edge.EdgeTreatment;

/**
 * Stateless status whose only behavior is its IN_PROGRESS label.
 */
public final class InProgressStatus extends EdgeTreatment {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
