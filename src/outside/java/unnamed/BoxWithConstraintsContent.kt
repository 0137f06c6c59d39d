/*
 * Supplies the content of a BoxWithConstraints. It derives an item width from the scope's
 * constraints, caches an NpalListContentLambda built from that width and the stored parameters,
 * and hands the lambda to LazyRowContent.render. The composer decides whether the body runs or is
 * skipped. The lambda is rebuilt only when one of its inputs changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope

class BoxWithConstraintsContent(
    val setValueOptions: TopUpModel.TopUpAmount,
    val options: (Any?) -> Unit,
    val optionAt: (Any?) -> Unit,
    val none: NoneShape,
    val optionBuilder: (Any?) -> Unit,
    val content: Long,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller's flags carry no change information for scope, the composer is asked and
        // 4 or 2 is ORed in.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // A quarter of what Constraints.squareOfAffine returns for the current constraints,
            // recomputed on every pass that runs.
            val itemWidth = Constraints.squareOfAffine(
                scope.constraints
            ) / 4
            // The bitwise or evaluates every changed() call, so the composer reads the same number
            // of slots on each pass.
            val invalid = composer.changed(setValueOptions) or
                composer.changed(itemWidth) or
                composer.changed(options) or
                composer.changed(optionAt) or
                composer.changed(none) or
                composer.changed(optionBuilder) or
                composer.changed(content)
            var result = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, which is the case on first
            // composition.
            if (invalid || result === Composer.Empty) {
                val lambda = NpalListContentLambda(
                    setValueOptions,
                    options,
                    optionAt,
                    none,
                    itemWidth,
                    optionBuilder,
                    content
                )
                composer.updateRememberedValue(lambda)
                result = lambda
            }

            @Suppress("UNCHECKED_CAST")
            LazyRowContent.render(
                null, null, null, null, null, null, false, null,
                result as (Any?) -> Unit,
                composer,
                0
            )
        } else {
            // Skipping keeps the row composed earlier.
            composer.skipToGroupEnd()
        }
    }
}
