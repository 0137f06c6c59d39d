@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.JvmField

internal object ComposableLambdas7 {
    /**
     * This lambda is built and then discarded; no field keeps it.
     */
    init {
        ComposableLambdaImpl(210025290, false, ScreenContentLambda11(0))
    }

    val lambdaFirst = ComposableLambdaImpl(416632024, false, SettingsTextButtonContent())
    val lambdaSecond = ComposableLambdaImpl(343047446, false, CancelButtonLambda2())
    val lambdaThird = ComposableLambdaImpl(1048418609, false, LambdaThirdContent())
    val lambdaFourth = ComposableLambdaImpl(-1135857328, false, LambdaFourthContent())

    /**
     * JvmField exposes resumeToken as a plain static field with no getter for Java callers.
     */
    @JvmField
    val resumeToken = BracketedString("RESUME_TOKEN")
}
