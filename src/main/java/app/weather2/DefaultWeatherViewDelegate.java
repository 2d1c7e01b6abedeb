/*
 * Stateless delegate whose incoming headers are only null-checked and ignored, while each outgoing
 * call sends Action.DEFAULT to the given visitor.
 */
package app.weather2;

import actions.Action;

import communication.ActionVisitor;

import app.ui.ListHeader;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWeatherViewDelegate extends WeatherViewDelegate {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DefaultWeatherViewDelegate DEFAULT = new DefaultWeatherViewDelegate();

    @Override
    public void onCommunicationIn(ListHeader communication) {
        Intrinsics.checkNotNullParameter(communication, "communication");
    }

    @Override
    public void onCommunicationOut(ActionVisitor communication) {
        Intrinsics.checkNotNullParameter(communication, "communication");
        communication.visit(Action.DEFAULT);
    }
}
