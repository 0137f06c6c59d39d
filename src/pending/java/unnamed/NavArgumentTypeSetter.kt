package unnamed

/**
 * Gives a navigation argument the shared argument type.
 */
class NavArgumentTypeSetter : (NavArgumentBuilder2) -> Unit {
    override fun invoke(builder: NavArgumentBuilder2) {
        builder.setType(NavTypes.argumentType)
    }
}
