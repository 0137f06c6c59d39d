/*
 * Defines a config section named for the subscription-required screen being seen. It adds no
 * properties and shares four composable lambdas with fixed keys. A separate composable renders a
 * blank layout whose modifier gets drawing added from the given content mapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

class ThemeSwitchContent : ConfigSection {

    override val name: String = "local-parker-subscription-required-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    /**
     * These fields are built once, when the class is first loaded, and are then shared by every
     * use.
     */
    companion object {
        @JvmField
        val textButtonLambda: ComposableLambda =
            composableLambdaInstance(-515234920, false, TextButtonContent2())

        @JvmField
        val dispatchingLambda: ComposableLambda =
            composableLambdaInstance(-1345888554, false, DispatchingLambda3(1))

        @JvmField
        val locationOffDialogLambda: ComposableLambda =
            composableLambdaInstance(1104631409, false, LocationOffDialogLambda())

        @JvmField
        val themeSwitchLambda: ComposableLambda =
            composableLambdaInstance(689304592, false, ThemeSwitchLambda())
    }
}

@Composable
fun ScreenContent(modifier: Modifier, content: Function1<TextPlacementMapper2, PlaceableHelper?>) {
    // The given modifier is extended by DrawModifiers.withDrawing before BlankLayout.show renders
    // it in the current composition.
    BlankLayout.show(currentComposer, DrawModifiers.withDrawing(modifier, content))
}
