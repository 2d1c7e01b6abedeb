package app.weather.work;

import java.util.ArrayList;

/**
 * Used to determine how to merge inputs into one {@link WorkData}.
 */
public abstract class InputMerger {

    /**
     * Log tag built from the class name through ShapePath.tagOf.
     */
    public static final String TAG = ShapePath.tagOf("InputMerger");

    /**
     * Merges a list of inputs into a new {@link WorkData} object.
     *
     * @param inputs the inputs to merge
     * @return the resulting {@link WorkData}
     */
    public abstract WorkData merge(ArrayList inputs);
}
