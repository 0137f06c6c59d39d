/*
 * Sets a navigation argument builder's type to the shared argument type.
 */
package unnamed

internal class NavArgumentLambda5 : Function1<NavArgumentBuilder2, Unit> {
    override fun invoke(p1: NavArgumentBuilder2) {
        p1.type = NavArgTypes.argumentType
    }
}
