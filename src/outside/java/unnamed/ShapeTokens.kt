/*
 * Resolves Material shape key tokens to outlines using the Shapes set provided through
 * LocalShapes, which defaults to DefaultShapesProvider(0). The value extension reads the current
 * shapes during composition and calls getShape. getShape maps each token to a base shape, and
 * builds the top-only, start-only and end-only variants by setting the opposite corners to zero.
 */
package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ShapeTokens {
    val LocalShapes: BehaviorStore<Shapes> = BehaviorStore(DefaultShapesProvider(0))

    val ShapeKeyTokens.value: Outline
        @ReadOnlyComposable
        @Composable
        get() = getShape(LocalShapes.current, this)

    // Keeps the top corners and squares off the bottom ones
    fun CornerShape.top(): CornerShape = copy(
        bottomEnd = CornerSizes.zero,
        bottomStart = CornerSizes.zero
    )

    /**
     * CornerFull and CornerNone ignore the given shapes: full comes from ShapeFactory and none is
     * RectangleShape.
     */
    fun getShape(shapes: Shapes, tokens: ShapeKeyTokens): Outline = when (tokens) {
        CornerExtraLarge -> shapes.extraLarge
        CornerExtraLargeIncreased -> shapes.extraLargeIncreased
        CornerExtraExtraLarge -> shapes.extraExtraLarge
        CornerExtraLargeTop -> shapes.extraLarge.top()
        CornerExtraSmall -> shapes.extraSmall
        CornerExtraSmallTop -> shapes.extraSmall.top()
        CornerFull -> ShapeFactory.full
        CornerLarge -> shapes.large
        // The end variant zeroes both start corners, so only the end corners stay rounded.
        CornerLargeEnd -> shapes.large.copy(topStart = CornerSizes.zero, bottomStart = CornerSizes.zero)
        CornerLargeIncreased -> shapes.largeIncreased
        CornerLargeTop -> shapes.large.top()
        CornerMedium -> shapes.medium
        CornerNone -> androidx.compose.ui.graphics.RectangleShape
        CornerSmall -> shapes.small
        // The start variant is the mirror of the end one: both end corners become zero.
        CornerLargeStart -> shapes.large.copy(topEnd = CornerSizes.zero, bottomEnd = CornerSizes.zero)
    }
}
