/*
 * Executor that posts each task to the dispatcher's main-looper Handler, so every task runs on the
 * main thread.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final MainDispatcherImpl dispatcher;

    public HandlerExecutor(MainDispatcherImpl dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatcher.mainHandler.post(runnable);
    }
}
