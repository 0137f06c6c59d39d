/*
 * Sets a navigation argument's type to NavTypes.argumentType and makes it non-nullable, returning
 * Unit.
 */
package unnamed

class NonNullNavArgumentSetup : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val argument = o as NavArgumentConfig
        argument.setType(NavTypes.argumentType)
        argument.builder.isNullable = false
        return Unit
    }
}
