/*
 * When invoked, pops navigation back to the done popup node, then dispatches a Dismissed result
 * under the route's decoded result key.
 */
package unnamed

class ReturnResultAction(val resultHost: DonePopupResultObserver, val navigator: TypedNavigator, private val route: DonePopupNode)
    : () -> Unit {
    override fun invoke() {
        val resultKey = route.resultKey.decodePair()
        val navResult = ResultHandlerProvider.DialogResult.Dismissed
        navigator.popUpTo(DonePopupNode::class)
        resultHost.resultSetter.dispatch(resultKey, navResult)
    }
}
