/*
 * Adapts a Runnable to DelayedRunnable, running it when the task fires and describing it in
 * toString.
 */
package unnamed

class RunnableTask(@JvmField val runnable: Runnable, timeoutMillis: Long, repeating: Boolean) :
    DelayedRunnable(timeoutMillis, repeating) {
    override fun run() {
        runnable.run()
    }

    /**
     * After the runnable's class name, identity hash and timeout, repeating tasks are labelled
     * Blocking and others Non-blocking.
     */
    override fun toString(): String {
        val buf = StringBuilder()
        return buf.append("Task[").append(runnable.javaClass.simpleName).append('@')
            .append(ObjectDescriptions.identityHashString(runnable)).append(", ").append(
                timeoutMillis
            ).append(", ").appendAndBuild(
                if (repeating) "Blocking" else "Non-blocking", ']'
            )
    }
}
