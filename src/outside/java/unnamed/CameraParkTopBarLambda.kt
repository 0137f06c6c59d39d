@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import net.quarotro.rally.components.TopBarMode
import androidx.annotation.StringRes

/**
 * Composable lambda body of the camera-parking top bar: the flow heading as a dynamic title and a
 * back action. It stood in ComposeLambdaFunction as its mode 0 (two lambdas merged into one
 * class); the camera-parking screen that builds it is not in the tree.
 */
class CameraParkTopBarLambda(
    val payload: Any?,
    val arg: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = Composer.Empty
        val scrollBehavior = payload as TopAppBarScrollBehavior
        val onBackClick = arg as Function1<*, *>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Runs the body only when the lowest changed bit is set or bits 0..1 are not
        // exactly 2; otherwise the group is skipped and the previous output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val title = TopBarConfig.Text(
                unnamed.ComposeCalls.stringResource(StringRes.camerapark_flow_heading, composer, 0),
                TopBarMode.Dynamic
            )
            // The back action is rebuilt only when onBackClick changed or nothing is
            // remembered yet, so TopBar sees a stable callback across recompositions.
            val invalid = composer.changed(onBackClick)
            var onBack = composer.rememberedValue()
            if (invalid || onBack === empty) {
                onBack = TopBarBackAction(onBackClick, 0)
                composer.updateRememberedValue(onBack)
            }
            TopBar(scrollBehavior, title, true, onBack as Function0<*>, null, composer, 384, 16)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
