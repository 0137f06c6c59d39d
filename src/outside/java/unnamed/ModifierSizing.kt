package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt

/**
 * Shared fill, minimum size, padding and wrap-content modifiers.
 */
object ModifierSizing {
    /**
     * Built once and shared, so a plain fill needs no new element per call. A ratio of 1f means
     * the whole incoming maximum.
     */
    val fillHorizontal = AlignmentModifierElement(
        direction = Direction.Horizontal,
        ratio = 1f,
    )
    val fillVertical = AlignmentModifierElement(
        direction = Direction.Vertical,
        ratio = 1f,
    )
    val fillBoth = AlignmentModifierElement(
        direction = Direction.Both,
        ratio = 1f,
    )
    /**
     * Each wrap element passes one alignment value to both bias fields. The wrapContent functions
     * return these shared instances when their alignment equals the one used here.
     */
    val wrapWidthStart = DirectionalOffsetElement(
        direction = Direction.Horizontal,
        unbounded = false,
        biasAlignmentHorizontal = AlignHorizontal(Alignment.CenterHorizontally),
        biasAlignmentVertical = Alignment.CenterHorizontally,
    )
    val wrapWidthEnd = DirectionalOffsetElement(
        direction = Direction.Horizontal,
        unbounded = false,
        biasAlignmentHorizontal = AlignHorizontal(Alignment.Start),
        biasAlignmentVertical = Alignment.Start,
    )
    val wrapHeightTop = DirectionalOffsetElement(
        direction = Direction.Vertical,
        unbounded = false,
        biasAlignmentHorizontal = AlignVertical(Alignment.CenterVertically),
        biasAlignmentVertical = Alignment.CenterVertically,
    )
    val wrapHeightBottom = DirectionalOffsetElement(
        direction = Direction.Vertical,
        unbounded = false,
        biasAlignmentHorizontal = AlignVertical(Alignment.Top),
        biasAlignmentVertical = Alignment.Top,
    )
    /**
     * wrapContentSize returns this or wrapSize only when unbounded is false. An unbounded request
     * always builds a new element.
     */
    val wrapCenter = DirectionalOffsetElement(
        direction = Direction.Both,
        unbounded = false,
        biasAlignmentHorizontal = ParkingSectionContent2(Alignment.Center, 1),
        biasAlignmentVertical = Alignment.Center,
    )
    val wrapSize = DirectionalOffsetElement(
        direction = Direction.Both,
        unbounded = false,
        biasAlignmentHorizontal = ParkingSectionContent2(Alignment.TopStart, 1),
        biasAlignmentVertical = Alignment.TopStart,
    )

    /**
     * Applies an [OffsetElement] built from [minWidthDp] and [minHeightDp].
     */
    fun sizeIn(
        modifier: Modifier,
        minWidthDp: Float = Float.NaN,
        minHeightDp: Float = Float.NaN,
    ) = modifier.then(OffsetElement(minWidthDp, minHeightDp))

    /**
     * Makes the content fill the incoming constraints in both directions.
     */
    fun fillMaxSize(mod: Modifier): Modifier {
        // Always the shared fillBoth instance, so the fraction is always the whole maximum.
        return mod.then(fillBoth)
    }

    /**
     * Makes the content fill [fraction] of the incoming maximum width.
     */
    fun fillMaxWidth(
        mod: Modifier,
        fraction: Float = 1.0f,
    ): Modifier {
        // Only a fraction of exactly 1.0f reuses fillHorizontal. Any other value, for example
        // 0.5f, builds a new element with that ratio on every call.
        val element = if (fraction == 1.0f) fillHorizontal else AlignmentModifierElement(Direction.Horizontal, fraction)
        return mod.then(element)
    }

    /**
     * Adds [vertical] padding to the top and bottom of the content.
     */
    fun paddingVertical(
        top: Modifier,
        vertical: Float,
    ) = top.then(
        SizeInModifier(
            top = vertical,
            bottom = vertical,
            rtlAware = true,
            inspectorInfo = InspectableValueKt.a,
        )
    )

    /**
     * Adds [top2] padding to the top and [bottom] padding to the bottom of the content.
     */
    fun paddingTopBottom(
        top: Modifier,
        top2: Float = Float.NaN,
        bottom: Float = Float.NaN,
    ) = top.then(
        SizeInModifier(
            top = top2,
            bottom = bottom,
            rtlAware = true,
            inspectorInfo = InspectableValueKt.a,
        )
    )

    /**
     * Applies padding of [all] to the left, top, right and bottom of the content, ignoring layout direction.
     */
    fun padding(
        start: Modifier,
        all: Float,
    ) = start.then(SizeInModifier(
        all, all, all, all,
        rtlAware = false,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Applies padding to each edge of the content, ignoring layout direction.
     */
    fun paddingEachAbsolute(
        start: Modifier,
        start2: Float,
        top: Float = Float.NaN,
        end: Float = Float.NaN,
        bottom: Float = Float.NaN,
    ) = start.then(
        SizeInModifier(
            start2, top, end, bottom,
            rtlAware = false,
            inspectorInfo = InspectableValueKt.a,
        )
    )

    /**
     * Applies padding of [all] to all edges of the content.
     */
    fun paddingAll(
        start: Modifier,
        all: Float,
    ) = start.then(SizeInModifier(
        all, all, all, all,
        rtlAware = true,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Applies [horizontal] padding to the start and end and [vertical] padding to the top and bottom.
     */
    fun paddingSymmetric(
        start: Modifier,
        horizontal: Float,
        vertical: Float,
    ) = start.then(SizeInModifier(
        horizontal, vertical, horizontal, vertical,
        rtlAware = true,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Applies additional space along each edge of the content: start, top, end and bottom.
     */
    fun paddingEach(
        start: Modifier,
        start2: Float = Float.NaN,
        top: Float = Float.NaN,
        end: Float = Float.NaN,
        bottom: Float = Float.NaN,
    ) = start.then(SizeInModifier(
        start2, top, end, bottom,
        rtlAware = true,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Applies [start2] padding to the start and end edges of the content.
     */
    fun paddingHorizontal(
        start: Modifier,
        start2: Float,
    ) = start.then(SizeInModifier(
        start = start2,
        end = start2,
        rtlAware = true,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Applies [start2] padding to the start edge and [end] padding to the end edge of the content.
     */
    fun paddingStartEnd(
        start: Modifier,
        start2: Float = Float.NaN,
        end: Float = Float.NaN,
    ) = start.then(SizeInModifier(
        start = start2,
        end = end,
        rtlAware = true,
        inspectorInfo = InspectableValueKt.a,
    ))

    /**
     * Lets the content measure at its wanted height and aligns it vertically.
     */
    fun wrapContentHeight(
        mod: Modifier,
    ): Modifier {
        // align is fixed to Alignment.CenterVertically here, so this always returns the shared wrapHeightTop.
        val align = Alignment.CenterVertically
        return mod.then(if (align == Alignment.CenterVertically) {
            wrapHeightTop
        } else if (align == Alignment.Top) {
            wrapHeightBottom
        } else {
            // Any other alignment gets a new element per call, built like the shared ones.
            DirectionalOffsetElement(
                direction = Direction.Vertical,
                unbounded = false,
                biasAlignmentHorizontal = AlignVertical(align),
                biasAlignmentVertical = align,
            )
        })
    }

    /**
     * Lets the content measure at its wanted width and aligns it horizontally by [align].
     */
    fun wrapContentWidth(
        mod: Modifier,
        align: dj1.a = Alignment.CenterHorizontally,
    ) = mod.then(if (align == Alignment.CenterHorizontally) {
        // The shared instance is returned only when align is exactly the value it was built with.
        wrapWidthStart
    } else if (align == Alignment.Start) {
        wrapWidthEnd
    } else {
        // Alignments other than the two shared ones build a new element on every call.
        DirectionalOffsetElement(
            direction = Direction.Horizontal,
            unbounded = false,
            biasAlignmentHorizontal = AlignHorizontal(align),
            biasAlignmentVertical = align,
        )
    })

    /**
     * Lets the content measure at its wanted size and aligns it in both directions.
     */
    fun wrapContentSize(
        mod: Modifier,
        unbounded: Boolean = false,
    ): Modifier {
        // align is fixed to Alignment.Center here. The result is wrapCenter unless unbounded is true, which
        // builds a new element carrying that flag.
        val align = Alignment.Center
        return mod.then(if (align == Alignment.Center && !unbounded) {
            wrapCenter
        } else if (align == Alignment.TopStart && !unbounded) {
            wrapSize
        } else {
            // Reached only when unbounded is true, so this element always has unbounded set.
            DirectionalOffsetElement(
                direction = Direction.Both,
                unbounded = unbounded,
                biasAlignmentHorizontal = ParkingSectionContent2(align, 1),
                biasAlignmentVertical = align,
            )
        })
    }

}
