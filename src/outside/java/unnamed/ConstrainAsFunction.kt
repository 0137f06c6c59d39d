/*
 * Stateless singleton function that passes a scope's d and its c's d to AnchorFunctions.linkTo
 * with 16.
 */
package unnamed

internal object ConstrainAsFunction : (iq4) -> Unit {
    override fun invoke(scope: iq4) {
        AnchorFunctions.linkTo(
            scope.d,
            scope.c.d,
            16
        )
    }
}
