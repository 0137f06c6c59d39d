/*
 * Declares an internal ValueHolder subclass bound to VehicleInfo, adding no members.
 */
package unnamed

internal class TypedAdapter : ValueHolder<VehicleInfo>()
