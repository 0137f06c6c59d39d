/*
 * Argument builder step that sets the argument's type to ArgumentTypes.routeType.
 */
package unnamed

public class NavArgumentTypeSetter : Function1<NavArgumentBuilder2, Unit> {
    override fun invoke(builder: NavArgumentBuilder2) {
        builder.setType(ArgumentTypes.routeType)
    }
}
