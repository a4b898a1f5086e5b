/*
 * Holds a main-looper Handler and two executors. handlerExecutor posts tasks to that Handler,
 * while serialExecutor runs tasks one at a time on the executor passed to the constructor.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

public final class MainDispatcherImpl implements MainDispatcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerExecutor handlerExecutor;
    public final SerialExecutorImpl serialExecutor;

    public MainDispatcherImpl(Executor executor) {
        this.handlerExecutor = new HandlerExecutor(this);
        this.serialExecutor = new SerialExecutorImpl(executor);
    }

}
