/*
 * Holds three composable lambdas built once when the object is initialized, so every caller shares
 * the same instances. Each is created with false as its second argument, its own fixed integer key
 * and a new content class instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons12 {
    val firstLambda: ComposableLambda
    val secondLambda: ComposableLambda
    val thirdLambda: ComposableLambda
    init {
        firstLambda = composableLambdaInstance(-505213602, false, FirstComposableContent())
        secondLambda = composableLambdaInstance(1427406796, false, SecondComposableContent())
        thirdLambda = composableLambdaInstance(383026228, false, ThirdComposableContent())
    }
}
