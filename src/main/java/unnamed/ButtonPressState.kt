/*
 * Closed set of two press events: an action press or a back press.
 */
package unnamed

sealed class ButtonPressState {
    data object ActionPressedState : ButtonPressState()

    data object BackPressedState : ButtonPressState()
}
