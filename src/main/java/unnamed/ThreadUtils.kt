/*
 * Returns the id of the thread that calls this function.
 */
package unnamed

fun currentThreadId(): Long = Thread.currentThread().id
