package app.weather.work;

/**
 * A {@link WorkResult} which specifies that the work has completed
 * unsuccessfully.
 */
public final class Failure extends WorkResult {
    public final WorkData mOutputData;

    /**
     * Creates an instance of {@link Failure}.
     */
    public Failure() {
        super();
        // Output is always WorkData.EMPTY, so any two Failure instances are equal.
        mOutputData = WorkData.EMPTY;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Failure failure = (Failure) o;
        return mOutputData.equals(failure.mOutputData);
    }

    @Override
    public int hashCode() {
        // Mixing in the class name keeps this hash apart from a Success holding the same data.
        return 31 * getClass().getName().hashCode() + mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + mOutputData + '}';
    }
}
