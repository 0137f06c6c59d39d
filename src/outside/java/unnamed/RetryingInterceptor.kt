package unnamed

import java.io.IOException

/** Tries the route planner's plans until one succeeds, recovering from failures by moving on to another plan. */
class RetryingInterceptor(
    val routePlanner: RoutePlanner,
) : Interceptor {
    override fun intercept(): Response {
        val planner = routePlanner
        var firstException: IOException? = null

        // The loop exits only by returning, by throwing, or by cancellation, which throws
        // IOException("Canceled").
        while (!planner.call.canceled) {
            try {
                val plan = planner.plan()
                if (!plan.isReady) {
                    var connectResult = plan.connectFailed()
                    // Continue with the next connect step only when the first one neither failed nor gave another plan.
                    if (connectResult.nextPlan == null && connectResult.routeException == null) {
                        connectResult = plan.connectTlsEtc()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.routeException
                    if (failure != null) {
                        throw failure
                    }

                    // If there is another plan, try that.
                    if (nextPlan != null) {
                        // Added at the front so the follow-up plan is tried before the other
                        // deferred plans.
                        planner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                // A plan that is already ready skips both connect steps.
                return plan.getAddress()
            } catch (e: IOException) {
                // Remember the failure and rethrow once there is nothing left to try.
                if (firstException == null) {
                    firstException = e
                } else {
                    // Later failures are attached as suppressed to the first one, so the first
                    // cause is what gets thrown.
                    firstException.addSuppressed(e)
                }
                // While the planner still has options the loop retries; the collected failure is
                // thrown once none remain.
                if (!planner.hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun request(): RouteSelector = routePlanner
}
