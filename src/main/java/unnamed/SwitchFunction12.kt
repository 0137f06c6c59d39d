/*
 * After a String cast, kind 0 returns true and kind 1 returns Unit. Any other kind halves an Int,
 * so 7 gives 3.
 */
package unnamed

class SwitchFunction12(
    private val kind: Int
): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            p1 as String
            true
        }
        1 -> {
            p1 as String
            Unit
        }
        else -> (p1 as Int) / 2
    }

}
