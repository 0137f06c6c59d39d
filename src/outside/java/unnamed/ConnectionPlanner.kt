/*
 * getNavigator loops while plans are connecting or the route planner has more. Whenever nothing is
 * connecting or the deadline has passed, it starts a plan through nextPlan; otherwise it waits on
 * results until the deadline. ConnectTask runs connectNext on a task queue and posts the result
 * only while its plan is still listed in connecting. The first result with neither a follow-up
 * plan nor an error wins: the others are cancelled, and the winner is connected if not ready.
 * IOExceptions are gathered into the first one, which is thrown once nothing remains.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

// Races connection attempts: another plan is launched whenever the running ones don't finish in time.
class ConnectionPlanner(
  val routePlanner: RoutePlanner,
  taskRunner: TaskRunner,
) : Call {
  override val arguments: Route get() = routePlanner

  /**
   * 250 ms, i.e. 250,000,000 ns: how long running attempts get before another plan is started.
   */
  val connectWaitNanos = TimeUnit.MILLISECONDS.toNanos(250)
  val taskRunner = taskRunner
  val connecting = CopyOnWriteArrayList<Route.Plan>()
  val results: BlockingQueue<Route.ConnectResult> = LinkedBlockingDeque()

  var connectDeadlineNanos = Long.MIN_VALUE

  override fun getNavigator(): Response {
    val local = routePlanner
      var firstError: IOException? = null
      try {
        while (connecting.isNotEmpty() || local.hasNext(null)) {
          // Cancellation is checked once per loop pass, so a wait on results can delay it by up to
          // the deadline.
          if (local.call.canceled) throw IOException("Canceled")
          var result: Route.ConnectResult? = null

          val plan: Route.Plan
          val now = System.nanoTime()
          // Comparing the difference with zero keeps this correct if nanoTime wraps. Example: a
          // plan started at t=0 sets the deadline at 250 ms; at t=100 ms this branch is taken and
          // poll below waits up to 150 ms.
          if (connecting.isNotEmpty() && connectDeadlineNanos - now > 0L) {
            result = null;
          } else {
            result = nextPlan()
            connectDeadlineNanos = now + connectWaitNanos
          }
          if (result == null) {
            result = if (connecting.isEmpty()) {
              null
            } else {
              // A timeout yields null and the loop continues; by then the deadline has passed, so
              // the next pass starts another plan.
              results.poll(connectDeadlineNanos - now, TimeUnit.NANOSECONDS)?.also {
                connecting.remove(it.plan)
              }
            }
          }
          if (result == null) continue
          plan = result.plan

          if (result.nextPlan == null && result.throwable == null) {
            cancelConnecting()
            // A winner that is not ready is connected on this thread. Its new result replaces the
            // old one and is checked again, so it can still fail or yield a follow-up plan.
            if (!plan.isReady) {
              val myConnectResult = plan.connect()
              result = myConnectResult
            }
            if (result.nextPlan == null && result.throwable == null) {
              return result.plan.address
            }
          }

          // Non-IO throwables escape at once, though finally still cancels the running plans.
          // Later IOExceptions are attached to the first one as suppressed.
          result.throwable?.let {
            if (it !is IOException) throw it
            if (firstError == null) firstError = it else firstError?.addSuppressed(it)
          }

          // The follow-up goes to the front of the deferred plans so it is tried next, whereas
          // cancelled plans' follow-ups go to the back.
          result.nextPlan?.let { local.deferredPlans.addFirst(it) }
        }
      } finally {
        cancelConnecting()
      }

    throw firstError!!
  }

  /**
   * Clearing connecting is what makes ConnectTask drop any result that arrives for these plans
   * afterwards.
   */
  fun cancelConnecting() {
    val iterator = connecting.iterator();
    while (iterator.hasNext()) {
      val plan = iterator.next();
      plan.cancel();
      plan.nextPlan?.let { routePlanner.deferredPlans.addLast(it) }
    }
    connecting.clear();
  }

  fun nextPlan(): Route.ConnectResult? {
    if (routePlanner.hasNext(null)) {
      val plan = try {
        routePlanner.plan()
      } catch (t: Throwable) {
        FailedPlan(t)
      }

      // A ready plan is returned directly without a task. A FailedPlan returns its own result.
      // Otherwise the plan is scheduled with no delay and null is returned, so the caller waits on
      // results.
      if (plan.isReady) return Route.ConnectResult(plan)

      if (plan is FailedPlan) return plan.result

      connecting.add(plan)
      val task = ConnectTask(Util.clientName + " connect " + routePlanner.address.url.redact(), plan, this);
      taskRunner.newQueue().schedule(task, 0L)
    }
    return null
  }

  public class ConnectTask(name: String, val plan: Route.Plan, val owner: ConnectionPlanner) :
    Task(name, true) {
    override fun runOnce(): Long {
      val result = try {
        plan.connectNext()
      } catch (e: Throwable) {
        Route.ConnectResult(plan, throwable = e)
      }
      // Results of plans that were cancelled meanwhile are dropped.
      if (owner.connecting.contains(plan)) {
        owner.results.put(result)
      }
      return -1L;
    }
  }
}
