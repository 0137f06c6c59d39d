/*
 * Holds four shared composable lambdas, each created once with a fixed key and tracking off. It
 * also holds a bracketed resume token string, exposed as a static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.JvmField

internal object ComposableLambdas7 {
    init {
        // Built when the object loads, but the result is not stored.
        composableLambdaInstance(210025290, false, ScreenContentLambda11(0))
    }

    val lambdaFirst = composableLambdaInstance(416632024, false, SettingsTextButtonContent())
    val lambdaSecond = composableLambdaInstance(343047446, false, CancelButtonLambda2())
    val lambdaThird = composableLambdaInstance(1048418609, false, LambdaThirdContent())
    val lambdaFourth = composableLambdaInstance(-1135857328, false, LambdaFourthContent())

    /**
     * Exposed as a plain static field, with no getter.
     */
    @JvmField
    val resumeToken = BracketedString("RESUME_TOKEN")
}
