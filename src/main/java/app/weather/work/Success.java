package app.weather.work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

/**
 * A {@link Result} which specifies that the work has completed
 * successfully.
 */
public final class Success extends ListenableWorker.Result {

    public final Data mOutputData;

    /**
     * Creates a new instance of {@link Success}.
     *
     * @param outputData A {@link Data} object that holds the output data
     */
    public Success(Data outputData) {
        super();
        // outputData must not be null, because equals and hashCode call methods on it.
        mOutputData = outputData;
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Success success = (Success) o;
        return mOutputData.equals(success.mOutputData);
    }

    @Override
    public int hashCode() {
        // Mixing in the class name keeps this hash apart from a Failure holding the same data.
        return 31 * getClass().getName().hashCode() + mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + mOutputData + '}';
    }
}
