/*
 * The default dispatch casts this to MainDispatcherImpl and queues the task on its serial
 * executor.
 */
package app.threading;

public interface MainDispatcher {
    default void dispatch(Runnable runnable) {
        ((MainDispatcherImpl) this).serialExecutor.execute(runnable);
    }
}
