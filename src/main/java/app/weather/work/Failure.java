package app.weather.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

/**
 * A {@link Result} which specifies that the work has completed
 * unsuccessfully.
 */
public final class Failure extends ListenableWorker.Result {
    public final Data mOutputData;

    /**
     * Creates an instance of {@link Failure}.
     */
    public Failure() {
        super();
        // Output is always Data.EMPTY, so any two Failure instances are equal.
        mOutputData = Data.EMPTY;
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
