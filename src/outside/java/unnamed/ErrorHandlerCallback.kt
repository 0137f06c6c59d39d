/*
 * Routes one callback by kind: 0 reports a Throwable to the view model as a verification failure,
 * and any other kind runs the target action.
 */
package unnamed

public class ErrorHandlerCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as ParkingVerificationCodeViewModel
                val throwable = value as Throwable?
                viewModel.onVerificationFailed(throwable!!)
                return Unit
            }
            else -> {
                val action = target as ActionTarget
                (action as DefaultActionTarget).execute()
                return Unit
            }
        }
    }
}
