/*
 * Holds a single RegularPreventLoggedOutFlowHolder, exposed to Java as a static field.
 */
package unnamed

object SharedInstanceHolder {
    @JvmField
    val instance = RegularPreventLoggedOutFlowHolder(InstanceFactory(1))
}
