/*
 * Declares one operation through which license plate change requests are dispatched.
 */
package unnamed

interface EventHandler2 {
    fun dispatch(event: ChangeLicensePlateRequest)
}
