/*
 * Runnable whose run does nothing, shared through the static INSTANCE.
 */
package core;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
