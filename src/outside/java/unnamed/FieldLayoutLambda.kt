/*
 * When invoked with a q.a scope, computes an offset pair for each captured placeable and passes it
 * to the scope's calls, mostly q.a.z. The branch depends on centerRef: with an element present,
 * vertical offsets come from isOutlined, paddingConfig, baseOffset and an alignmentBias mix of a
 * start and an end Y. With none, most offsets come from FieldPaddingConfig.placeY and a
 * density-scaled label offset. All inputs are fixed at construction, and invoke only reads them.
 */
package unnamed

import androidx.compose.material3.internal.g
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * mainPlaceable and labelPlaceable are passed on even when null; every other placeable is skipped
 * when null and counts as 0 in offset sums.
 */
class FieldLayoutLambda(
    @JvmField val centerRef: Ref.ObjectRef<*>,
    @JvmField val isOutlined: Boolean,
    @JvmField val paddingConfig: FieldPaddingConfig,
    @JvmField val containerHeight: Int,
    @JvmField val baseOffset: Int,
    @JvmField val measureScope: MeasureScope,
    @JvmField val totalWidth: Int,
    @JvmField val totalHeight: Int,
    @JvmField val mainPlaceable: Placeable?,
    @JvmField val supportingPlaceable: Placeable?,
    @JvmField val leadingPlaceable: Placeable?,
    @JvmField val trailingPlaceable: Placeable?,
    @JvmField val suffixPlaceable: Placeable?,
    @JvmField val prefixPlaceable: Placeable?,
    @JvmField val labelPlaceable: Placeable?,
    @JvmField val placeholderPlaceable: Placeable?,
    @JvmField val alignmentBias: Float,
) : Function1<Any?, Any?> {

    /**
     * centerRef.element is read once to pick the branch and is cast to Placeable later, so when it
     * is non-null it must be a Placeable or the cast throws.
     */
    override fun invoke(o: Any?): Any? {
        // The argument must be a q.a, or a ClassCastException is thrown.
        val scope = o as q.a
        val centerRef = this.centerRef
        val element = centerRef.element
        val paddingConfig = this.paddingConfig
        val measureScope = this.measureScope
        val totalWidth = this.totalWidth
        val totalHeight = this.totalHeight
        val mainPlaceable = this.mainPlaceable
        val supportingPlaceable = this.supportingPlaceable
        val leadingPlaceable = this.leadingPlaceable
        val trailingPlaceable = this.trailingPlaceable
        val suffixPlaceable = this.suffixPlaceable
        val prefixPlaceable = this.prefixPlaceable
        val labelPlaceable = this.labelPlaceable
        val placeholderPlaceable = this.placeholderPlaceable
        if (element != null) {
            val isOutlined = this.isOutlined
            val baseOffset = this.baseOffset
            // Vertical position of the centered element before the alignment bias is applied.
            val startY: Int = if (isOutlined) {
                0
            } else if (paddingConfig.centerAligned) {
                val centerHeight = (element as Placeable).b
                Math.round((1 + 0.0f) * ((containerHeight - centerHeight) / 2.0f))
            } else {
                measureScope.v0(paddingConfig.topPadding) + baseOffset
            }
            // endY is the second value that Interpolation.lerpRounded combines with startY at
            // centerY.
            val endY = if (isOutlined) 0 else baseOffset
            val center = centerRef.element as Placeable
            // Only non-outlined layouts add the center's b to contentTop; outlined ones use
            // baseOffset alone.
            val centerOffset = if (isOutlined) 0 else center.b
            val contentTop = baseOffset + centerOffset
            val layoutDirection = measureScope.layoutDirection
            val textStyle = paddingConfig.textStyle
            // topInset is the center's b when outlined and 0 otherwise; it is added to the second
            // offset of the label, leading, suffix, main, supporting, prefix, trailing and
            // placeholder.
            val topInset = if (isOutlined) center.b else 0
            q.a.x(scope, labelPlaceable, 0, topInset)
            // E.g. totalHeight 100, placeholder b 16 and an outlined center b 8 give contentHeight
            // 76.
            val contentHeight = totalHeight -
                (if (placeholderPlaceable != null) placeholderPlaceable.b else 0) -
                (if (isOutlined) center.b else 0)
            // Leading is centered in contentHeight: with b 24, (76 - 24) / 2 = 26, plus topInset 8
            // gives 34.
            if (leadingPlaceable != null) {
                q.a.z(
                    scope,
                    leadingPlaceable,
                    0,
                    Math.round((1 + 0.0f) * ((contentHeight - leadingPlaceable.b) / 2.0f)) + topInset,
                )
            }
            val alignmentBias = this.alignmentBias
            // One centerY serves both layouts; only the horizontal offset differs below.
            val centerY = Interpolation.lerpRounded(alignmentBias, startY, endY)
            // Outlined: g.e(textStyle).a receives the center's a_5 and the full totalWidth, with
            // no side inset added.
            if (isOutlined) {
                scope.t(center, g.e(textStyle).a(center.a_5, totalWidth, layoutDirection), centerY, 0.0f)
            } else {
                // startInset takes the leading a_5 in Ltr and the trailing a_5 otherwise, or 0
                // when that side is absent.
                val startInset = if (layoutDirection == LayoutDirection.Ltr) {
                    if (leadingPlaceable != null) leadingPlaceable.a_5 else 0
                } else if (trailingPlaceable != null) {
                    trailingPlaceable.a_5
                } else {
                    0
                }
                // The g.d and g.e candidates both use totalWidth minus the leading and trailing
                // a_5, e.g. 300 - 40 - 48 = 212, and each adds startInset; lerpRounded then
                // combines them by alignmentBias.
                scope.t(
                    center,
                    Interpolation.lerpRounded(
                        alignmentBias,
                        g.d(textStyle).a(
                            center.a_5,
                            totalWidth -
                                (if (leadingPlaceable != null) leadingPlaceable.a_5 else 0) -
                                (if (trailingPlaceable != null) trailingPlaceable.a_5 else 0),
                            layoutDirection,
                        ) + startInset,
                        g.e(textStyle).a(
                            center.a_5,
                            totalWidth -
                                (if (leadingPlaceable != null) leadingPlaceable.a_5 else 0) -
                                (if (trailingPlaceable != null) trailingPlaceable.a_5 else 0),
                            layoutDirection,
                        ) + startInset,
                    ),
                    centerY,
                    0.0f,
                )
            }
            // Suffix starts at the leading a_5 and shares the main content's second offset.
            if (suffixPlaceable != null) {
                q.a.z(
                    scope,
                    suffixPlaceable,
                    if (leadingPlaceable != null) leadingPlaceable.a_5 else 0,
                    topInset + contentTop,
                )
            }
            // E.g. leading a_5 40 and suffix a_5 12 give contentX 52 for main and supporting.
            val contentX = (if (leadingPlaceable != null) leadingPlaceable.a_5 else 0) +
                (if (suffixPlaceable != null) suffixPlaceable.a_5 else 0)
            val contentY = topInset + contentTop
            q.a.z(scope, mainPlaceable, contentX, contentY)
            if (supportingPlaceable != null) {
                q.a.z(scope, supportingPlaceable, contentX, contentY)
            }
            // Prefix is measured back from totalWidth: 300 - 48 - 20 = 232 with trailing a_5 48
            // and prefix a_5 20.
            if (prefixPlaceable != null) {
                q.a.z(
                    scope,
                    prefixPlaceable,
                    totalWidth - (if (trailingPlaceable != null) trailingPlaceable.a_5 else 0) - prefixPlaceable.a_5,
                    contentY,
                )
            }
            // Trailing's first offset is totalWidth minus its a_5, and its second is centered like
            // leading's.
            if (trailingPlaceable != null) {
                q.a.z(
                    scope,
                    trailingPlaceable,
                    totalWidth - trailingPlaceable.a_5,
                    Math.round((1 + 0.0f) * ((contentHeight - trailingPlaceable.b) / 2.0f)) + topInset,
                )
            }
            // Placeholder's second offset is topInset plus contentHeight.
            if (placeholderPlaceable != null) {
                q.a.z(scope, placeholderPlaceable, 0, topInset + contentHeight)
            }
        } else {
            // With no center element, the label gets 0L through q.a.y, no topInset applies, and
            // contentHeight subtracts only the placeholder's b.
            val density = measureScope.density
            q.a.y(scope, labelPlaceable, 0L)
            val contentHeight = totalHeight - (if (placeholderPlaceable != null) placeholderPlaceable.b else 0)
            // E.g. labelSize.d() 16 at density 2.75 gives labelOffset 44.
            val labelOffset = (paddingConfig.labelSize.d() * density).roundToInt()
            if (leadingPlaceable != null) {
                q.a.z(
                    scope,
                    leadingPlaceable,
                    0,
                    Math.round((1 + 0.0f) * ((contentHeight - leadingPlaceable.b) / 2.0f)),
                )
            }
            // Suffix, main, supporting and prefix each take their second offset from
            // FieldPaddingConfig.placeY with their own placeable.
            if (suffixPlaceable != null) {
                q.a.z(
                    scope,
                    suffixPlaceable,
                    if (leadingPlaceable != null) leadingPlaceable.a_5 else 0,
                    FieldPaddingConfig.placeY(paddingConfig, contentHeight, labelOffset, suffixPlaceable),
                )
            }
            val contentX = (if (leadingPlaceable != null) leadingPlaceable.a_5 else 0) +
                (if (suffixPlaceable != null) suffixPlaceable.a_5 else 0)
            q.a.z(
                scope,
                mainPlaceable,
                contentX,
                FieldPaddingConfig.placeY(paddingConfig, contentHeight, labelOffset, mainPlaceable),
            )
            if (supportingPlaceable != null) {
                q.a.z(
                    scope,
                    supportingPlaceable,
                    contentX,
                    FieldPaddingConfig.placeY(paddingConfig, contentHeight, labelOffset, supportingPlaceable),
                )
            }
            if (prefixPlaceable != null) {
                q.a.z(
                    scope,
                    prefixPlaceable,
                    totalWidth - (if (trailingPlaceable != null) trailingPlaceable.a_5 else 0) - prefixPlaceable.a_5,
                    FieldPaddingConfig.placeY(paddingConfig, contentHeight, labelOffset, prefixPlaceable),
                )
            }
            // Trailing and leading stay centered in contentHeight with no inset.
            if (trailingPlaceable != null) {
                q.a.z(
                    scope,
                    trailingPlaceable,
                    totalWidth - trailingPlaceable.a_5,
                    Math.round((1 + 0.0f) * ((contentHeight - trailingPlaceable.b) / 2.0f)),
                )
            }
            if (placeholderPlaceable != null) {
                q.a.z(scope, placeholderPlaceable, 0, contentHeight)
            }
        }
        return Unit
    }
}
