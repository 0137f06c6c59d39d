/*
 * Ties a work constraint to charging: b selects specs that require charging, c returns reason (6),
 * and d negates the tracked value.
 */
package unnamed

internal class ChargingConstraintController(tracker: Processor) :
    androidx.work.impl.constraints.controllers.a<Boolean>(tracker) {
    @JvmField
    val reason: Int = 6

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging
    }

    override fun c(): Int {
        return reason
    }

    override fun d(value: Boolean): Boolean {
        return !value
    }
}
