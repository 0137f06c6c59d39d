/*
 * Runs onAction only while the view model's isLoading holds a value other than None2.
 */
package unnamed

class ConditionalAction5(
    val viewModel: WheelScreenState,
    wheelController: MinMaxWheelController,
    val onAction: () -> Unit
) : () -> Unit {
    override operator fun invoke(): Unit {
        if (viewModel.isLoading != EndTimeAdjustment.None2) {
            onAction.invoke()
        }
    }
}
