/*
 * Holds one process-wide TaskRunner built on a fixed single-thread pool.
 */
package app.support

import app.concurrent.TaskRunner
import java.util.concurrent.Executors

object ExecutorHolder {
    val executor = TaskRunner(Executors.newFixedThreadPool(1))
}
