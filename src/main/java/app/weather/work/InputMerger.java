package app.weather.work;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.ArrayList;

/**
 * Used to determine how to merge inputs into one {@link Data}.
 */
public abstract class InputMerger {

    /**
     * Log tag built from the class name through Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    /**
     * Merges a list of inputs into a new {@link Data} object.
     *
     * @param inputs the inputs to merge
     * @return the resulting {@link Data}
     */
    public abstract Data merge(ArrayList inputs);
}
