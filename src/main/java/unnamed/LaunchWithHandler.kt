package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches worker in the scope with an exception handler: a failure of the worker is logged
 * instead of reaching the scope. (Declared nowhere; written from its caller, the Stockholm
 * confirmation's LinkClickHandler.)
 */
fun CoroutineScope.launchWithHandler(worker: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, e -> Logger2.forest.errorThrowableMessage(e, "Uncaught exception") }, block = worker)
