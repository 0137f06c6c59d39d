/*
 * Shared three-argument function that ignores every argument and always returns null.
 */
package unnamed

object ThreeArgNoOp: Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return null
    }
}
