/*
 * Checks that Communication holds values until its observer's lifecycle reaches STARTED, then
 * hands each value over once, in the order it was given. The test feeds the channel through post,
 * send and update and watches two owners. The first owner attaches while only CREATED. The second
 * attaches after the first values were delivered, and the test later destroys the first owner.
 */
package communication;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's one-off channels: values wait for a started observer and reach it once. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {
    /**
     * A lifecycle owner whose state the test sets directly through its registry, so the observer
     * can be moved between CREATED, STARTED and DESTROYED on demand.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void valuesWaitForAStartedObserverAndGoOnlyOnce() {
        Communication<String> channel = new Communication<>();
        Owner owner = new Owner();
        List<String> seen = new ArrayList<>();
        // At CREATED the observer is not yet active, so the two values below must wait instead of
        // being dropped.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        channel.observe(owner, seen::add);
        channel.post("first");
        channel.send("second");
        assertEquals(List.of(), seen);

        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(List.of("first", "second"), seen);

        Owner later = new Owner();
        List<String> seenLater = new ArrayList<>();
        later.registry.setCurrentState(Lifecycle.State.STARTED);
        // This observer attaches after first and second were delivered, and seeing nothing proves
        // they are not replayed to a newcomer.
        channel.observe(later, seenLater::add);
        assertEquals(List.of(), seenLater);

        // With the first owner destroyed, third must reach only the later observer, and the first
        // list stays as it was.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        channel.update("third");
        assertEquals(List.of("first", "second"), seen);
        assertEquals(List.of("third"), seenLater);
    }
}
