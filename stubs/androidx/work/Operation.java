// Stand-in for WorkManager (androidx.work): the outcome of an enqueue call. Its in-progress and
// failure states are the app's copies (app.weather.work.InProgressStatus, FailureStatus).
package androidx.work;

import androidx.lifecycle.LiveData;

import app.weather.work.InProgressStatus;

public interface Operation {
    State.SUCCESS SUCCESS = new State.SUCCESS();
    InProgressStatus IN_PROGRESS = new InProgressStatus();

    LiveData<State> getState();

    abstract class State {
        protected State() {
        }

        public static final class SUCCESS extends State {
            @Override
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
