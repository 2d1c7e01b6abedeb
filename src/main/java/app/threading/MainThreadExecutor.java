package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;


/**
 * An executor that posts each command to a handler, on the main looper unless given another.
 */
public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        // Only mode 2 uses a plain main-looper handler.
        switch (mode) {
            case 2:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Uses mode 0 with the given looper rather than the main looper.
     */
    public MainThreadExecutor(Looper looper) {
        this.mode = 0;
        this.handler = new Handler(looper);
    }

    /**
     * Every mode posts the same way and differs only in handler type. Handler.post always
     * enqueues, so the command runs later, even when called on the handler's own thread.
     */
    @Override
    public final void execute(Runnable command) {
        Handler handler = this.handler;
        switch (mode) {
            case 0:
                handler.post(command);
                return;
            case 1:
                handler.post(command);
                return;
            default:
                handler.post(command);
                return;
        }
    }
}
