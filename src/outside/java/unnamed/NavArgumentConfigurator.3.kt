/*
 * Acts as a lambda chosen by classId: id 0 configures a nav argument as a non-nullable long with
 * default -1L and returns Unit, and any other id only casts its argument to List and returns null.
 */
package unnamed

class NavArgumentConfigurator(@JvmField val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> {
                val argument = o as NavArgumentConfig
                argument.setType(NavArgumentDefault.longType)
                argument.builder.nullable = false
                argument.setDefaultValue(-1L)
                return Unit
            }
            else -> {
                // The argument must be a non-null list.
                o as List<*>
                return null
            }
        }
    }
}
