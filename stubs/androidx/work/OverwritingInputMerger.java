// Stand-in for WorkManager (androidx.work): merges inputs, a later value of a key replacing an earlier one.
package androidx.work;

import app.weather.work.InputMerger;

import java.util.ArrayList;

public final class OverwritingInputMerger extends InputMerger {
    @Override
    public Data merge(ArrayList inputs) {
        Data.Builder output = new Data.Builder();
        for (Object input : inputs) {
            output.putAll(((Data) input).getKeyValueMap());
        }
        return output.build();
    }
}
