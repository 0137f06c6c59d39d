package unnamed

import com.google.android.gms.tasks.Task

class TaskResultHandler() : TaskContinuation {

    constructor(i: Int) : this()

    /**
     * Always returns null, whatever the task result.
     */
    override fun handle(task: Task<*>): Any? {
        // Only reads the API field; the task itself is not inspected.
        val api = ServiceApis.clientApi
        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val SECONDARY_DEFAULT_VALUE = 0

        @JvmField
        val INSTANCE = TaskResultHandler(0)
    }
}
