/*
 * Chooses work by kind: 0 turns a Byte into two hex digits (-1 gives "ff"), 1 casts to Boolean,
 * others set a non-nullable nav argument type.
 */
package unnamed

class DispatchFunction8(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> "%02x".format(p1 as Byte)
        1 -> {
            p1 as Boolean
            Unit
        }

        else -> {
            val navArgument = p1 as NavArgumentBuilder2
            navArgument.setType(NavArgType.argumentType)
            navArgument.state.isNullable = false
            Unit
        }
    }
}
