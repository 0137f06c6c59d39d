package unnamed

import androidx.work.impl.constraints.controllers.a

/** Constraint controller that inverts the tracked value in [d]. */
class NotRoamingController(
  tracker: StateTracker
) : a<Boolean>(tracker) {

  /**
   * Constraint type id 6 is returned by c().
   */
  val constraintType: Int = 6

  override fun b(workSpec: WorkSpecModern): Boolean {
    return workSpec.constraints.constraintFlag
  }

  override fun c(): Int = constraintType

  /**
   * A tracked value of true reports the constraint as not met.
   */
  override fun d(value: Boolean) = !value
}
