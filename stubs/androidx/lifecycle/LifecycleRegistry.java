// Stand-in for androidx.lifecycle:lifecycle-runtime LifecycleRegistry: moves observers one event at a time.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverWithState> mObserverMap = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> mLifecycleOwner;
    private State mState = State.INITIALIZED;
    private boolean mHandlingEvent;
    private boolean mNewEventOccurred;

    public LifecycleRegistry(LifecycleOwner provider) {
        mLifecycleOwner = new WeakReference<>(provider);
    }

    public void setCurrentState(State state) {
        moveToState(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        ObserverWithState added = new ObserverWithState(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        if (mObserverMap.containsKey(observer)) return;
        mObserverMap.put(observer, added);
        LifecycleOwner owner = mLifecycleOwner.get();
        if (owner == null) return;
        while (mObserverMap.get(observer) == added && added.mState.compareTo(mState) < 0) {
            added.dispatchEvent(owner, Event.upFrom(added.mState));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObserverMap.remove(observer);
    }

    private void moveToState(State next) {
        if (mState == next) return;
        if (mState == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + mLifecycleOwner.get());
        }
        mState = next;
        if (mHandlingEvent) {
            mNewEventOccurred = true;
            return;
        }
        mHandlingEvent = true;
        sync();
        mHandlingEvent = false;
        if (mState == State.DESTROYED) mObserverMap.clear();
    }

    private void sync() {
        LifecycleOwner owner = mLifecycleOwner.get();
        if (owner == null) throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected.");
        do {
            mNewEventOccurred = false;
            List<ObserverWithState> all = new ArrayList<>(mObserverMap.values());
            // Down in reverse order of addition, up in order of addition, as the real registry does.
            for (int i = all.size() - 1; i >= 0; i--) step(owner, all.get(i), true);
            for (ObserverWithState o : all) step(owner, o, false);
        } while (mNewEventOccurred);
    }

    private void step(LifecycleOwner owner, ObserverWithState o, boolean down) {
        while (!mNewEventOccurred && mObserverMap.get(o.mKey) == o
                && (down ? o.mState.compareTo(mState) > 0 : o.mState.compareTo(mState) < 0)) {
            o.dispatchEvent(owner, down ? Event.downFrom(o.mState) : Event.upFrom(o.mState));
        }
    }

    static final class ObserverWithState {
        final LifecycleObserver mKey;
        final LifecycleEventObserver mObserver;
        State mState;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            mKey = observer;
            mObserver = Lifecycling.lifecycleEventObserver(observer);
            mState = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            mState = event.getTargetState();
            mObserver.onStateChanged(owner, event);
        }
    }
}
