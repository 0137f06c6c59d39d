/*
 * Holds a single AreEqualFunction, made when the object is first used and exposed to Java as a
 * static field.
 */
package unnamed

object ProviderHolder3 {
    @JvmStatic
    val provider = AreEqualFunction()

}
