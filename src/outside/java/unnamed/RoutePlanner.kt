package unnamed

interface RoutePlanner {
    fun a(failedConnection: gnf?): Boolean

    fun b(): okhttp3.a

    fun c(connection: okhttp3.i): Boolean

    /** The plan that was attempted, an optional follow-up plan and the failure, if any. */
    data class ConnectResult(
        val plan: Plan,
        val nextPlan: Plan? = null,
        val throwable: Throwable? = null,
    )

    interface Plan {
        fun b(): Boolean

        fun c(): Plan?

        fun d(): gnf

        fun g(): ConnectResult

        fun cancel()

        fun h(): ConnectResult
    }
}
