/*
 * A value object whose equals, hashCode and toString all read the same four flags.
 */
package workconstraints;

/**
 * WorkManager's NetworkState (androidx.work.impl.constraints): the active network's flags. Equal
 * flags make equal states, so a tracker drops an unchanged reading.
 */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) return false;
        NetworkState state = (NetworkState) other;
        return connected == state.connected && validated == state.validated
                && metered == state.metered && notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag owns one bit, so the 16 combinations hash to distinct values from 0 to 15;
        // connected and metered give 1 + 4 = 5.
        return (connected ? 1 : 0) + (validated ? 2 : 0) + (metered ? 4 : 0) + (notRoaming ? 8 : 0);
    }

    @Override
    public String toString() {
        // Prints each flag as true or false, such as [ Connected=true Validated=false Metered=true
        // NotRoaming=false ].
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
