/*
 * Immutable Holder pairing a State with a Config, both exposed as public final fields.
 */
package holders;

import config.Config;

import model.Holder;

import state.State;

public final class PairHolder implements Holder {
    public final State main;

    public final Config config;

    public PairHolder(State main, Config config) {
        this.main = main;
        this.config = config;
    }
}
