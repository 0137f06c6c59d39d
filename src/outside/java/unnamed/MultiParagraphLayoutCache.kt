/*
 * Caches paragraph layout for one text and its settings. It answers two calls: getHeightForWidth,
 * a height query for a width, and updateLayout, a full pass whose result is kept in layoutResult.
 * Both coerce their constraints through TextLayoutCache when minLines is above one, and both lay
 * out through createTextLayout, which reuses its input until the direction changes or its a()
 * check is true. setDensity must run first, since building a layout reads density with !!. A
 * density change clears the cached text layout, layoutResult and the height memo.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class MultiParagraphLayoutCache(
    private var text: androidx.compose.ui.text.AnnotatedString,
    private var textStyle: TextStyle,
    private var fontFamilyResolver: androidx.compose.ui.text.font.d.a,
    private var overflow: Int,
    private var softWrap: Boolean,
    private var maxLines: Int,
    private var minLines: Int,
    private var placeholders: List<androidx.compose.ui.text.AnnotatedString.Range<Placeholder>>?,
) {
    /**
     * Two bits per event, with the newest in the lowest bits: 3 marks a layout pass and 1 a
     * density change. A pass followed by a change gives 0b1101 = 13, and only the last 32 events
     * fit.
     */
    private var layoutHistory = 0L
    private var layoutDirection: LayoutDirection? = null
    private var density: Density? = null
    /**
     * Holds the packed density and font scale of the current density, which setDensity compares to
     * detect a change; it is UNSPECIFIED when there is no density.
     */
    private var cachedSize: Long = DensityKey.UNSPECIFIED
    private var cachedTextLayout: androidx.compose.ui.text.g? = null
    /**
     * Memo for getHeightForWidth, used together with lastWidthConstraint; -1 marks it as empty.
     */
    private var lastLineHeight: kotlin.Int = -1
    private var lastWidthConstraint: kotlin.Int = -1

    /**
     * Set by updateLayout. It is null before the first pass and after setDensity clears it.
     */
    internal var layoutResult: ScreenState3? = null
    private var intrinsicsCache: TextLayoutCache? = null

    fun getHeightForWidth(width: Int, layoutDirection: LayoutDirection): Int {
        // -1 is also the empty marker, so a width of -1 is never served from the memo.
        if (width == lastWidthConstraint && width != -1) return lastLineHeight
        var constraints =
            createConstraints(
                minWidth = 0,
                maxWidth = width,
                minHeight = 0,
                maxHeight = kotlin.Int.MAX_VALUE
            )
        // Uses the same minLines adjustment as updateLayout, so both calls work from the same
        // constraints.
        if (minLines > 1) {
            intrinsicsCache = TextLayoutCache.Cache.getOrCreate(
                intrinsicsCache,
                layoutDirection,
                textStyle,
                density!!,
                fontFamilyResolver
            )
            constraints = intrinsicsCache!!.coerceMinLines(minLines, constraints)
        }

        val paragraph = layoutParagraph(constraints, layoutDirection)
        // Rounds the paragraph's e up and raises it to the min height of the constraints; for
        // example, 37.2 with a min height of 50 gives 50.
        val result =
            paragraph
                .e
                .ceilToInt()
                .coerceAtLeast(Constraints.minHeight(constraints))
        lastWidthConstraint = width
        lastLineHeight = result
        return result
    }

    private fun layoutParagraph(constraints: Long, layoutDirection: LayoutDirection): androidx.compose.ui.text.f {
        val intrinsics = createTextLayout(layoutDirection)
        val paragraphConstraints = finalConstraints(intrinsics.b(), overflow, constraints, softWrap)
        // ellipsized text without soft wrap is limited to a single line
        val lines = if (softWrap || overflow != 2 && overflow != 4 && overflow != 5) {
            // A maxLines below 1 is raised to 1 here.
            maxLines.coerceAtLeast(1)
        } else {
            1
        }
        return androidx.compose.ui.text.f(intrinsics, paragraphConstraints, lines, overflow)
    }

    /**
     * Returns false only when the previous result is kept unchanged, and true when layoutResult
     * was replaced.
     */
    internal fun updateLayout(constraints: Long, layoutDirection: LayoutDirection): Boolean {
        // shift the history by two bits and record this layout pass
        layoutHistory = (layoutHistory shl 2) or 3L

        var finalConstraints = constraints
        if (minLines > 1) {
            intrinsicsCache = TextLayoutCache.Cache.getOrCreate(
                intrinsicsCache,
                layoutDirection,
                textStyle,
                density!!,
                fontFamilyResolver
            )
            finalConstraints = intrinsicsCache!!.coerceMinLines(minLines, finalConstraints)
        }

        layoutResult?.let { layoutResult ->
            val multiParagraph = layoutResult.multiParagraph
            val layoutInput = layoutResult.layoutInput
            // When multiParagraph.a.a() is true, the old paragraph is never reused and a fresh
            // layout follows.
            if (!multiParagraph.a.a()) {
                val previousLayoutDirection = layoutInput.h
                val previousConstraints = layoutInput.j
                // the previous paragraph can be reused when the width bounds are unchanged and it still fits
                if (layoutDirection == previousLayoutDirection &&
                    (
                        Constraints.areEqual(finalConstraints, previousConstraints) ||
                            Constraints.maxWidth(finalConstraints) == Constraints.maxWidth(previousConstraints) &&
                            Constraints.minWidth(finalConstraints) == Constraints.minWidth(previousConstraints) &&
                            !(Constraints.maxHeight(finalConstraints) < multiParagraph.e) &&
                            !multiParagraph.c
                        )
                ) {
                    // Identical constraints and direction leave the previous result untouched.
                    if (Constraints.areEqual(finalConstraints, this.layoutResult!!.layoutInput.j)) {
                        return false
                    }
                    // Same paragraph with new constraints. For example, raising the max height
                    // from 100 to 200 with equal widths and e = 80 keeps the paragraph and
                    // rebuilds only the size and the layout input.
                    this.layoutResult = createMultiParagraphResult(
                        layoutDirection,
                        finalConstraints,
                        this.layoutResult!!.multiParagraph
                    )
                    return true
                }
            }
        }

        // Lays out again when there is no previous result or it failed a reuse check.
        this.layoutResult = createMultiParagraphResult(
            layoutDirection = layoutDirection,
            constraints = finalConstraints,
            multiParagraph = layoutParagraph(
                finalConstraints,
                layoutDirection
            ),
        )
        return true
    }

    fun setDensity(density: Density?) {
        val newSize = density?.let { DensityKey.pack(it.density, it.fontScale) } ?: DensityKey.UNSPECIFIED
        // While density is null nothing is cached, because building needs density!! and the null
        // case clears everything, so the first density is simply stored.
        if (this.density == null) {
            this.density = density
            this.cachedSize = newSize
        } else if (density == null || cachedSize != newSize) {
            this.density = density
            this.cachedSize = newSize
            // record the density change in the history and drop the cached layouts
            this.layoutHistory = (this.layoutHistory shl 2) or 1L

            cachedTextLayout = null
            layoutResult = null
            lastLineHeight = -1
            lastWidthConstraint = -1
        }
    }

    /**
     * Returns the cached [androidx.compose.ui.text.g] for the given [layoutDirection], creating a new one
     * when the direction changed or the cached one has stale fonts.
     */
    private fun createTextLayout(layoutDirection: LayoutDirection): androidx.compose.ui.text.g {
        val layout =
            if (cachedTextLayout == null || layoutDirection != this.layoutDirection ||
                cachedTextLayout!!.a()
            ) {
                // Remembered so the next call can tell whether the direction changed; the text
                // style is resolved for that same direction.
                this.layoutDirection = layoutDirection
                val textLayoutInput =
                    androidx.compose.ui.text.g(
                        text,
                        textStyle.resolveDefaults(layoutDirection),
                        placeholders ?: emptyList(),
                        density!!,
                        fontFamilyResolver
                    )
                textLayoutInput
                    .also {
                        cachedTextLayout = it
                    }
            } else {
                cachedTextLayout!!
            }

        return layout
    }

    /**
     * Builds the layout result for the given [multiParagraph] laid out with [constraints].
     */
    private fun createMultiParagraphResult(
        layoutDirection: LayoutDirection,
        constraints: Long,
        multiParagraph: androidx.compose.ui.text.f,
    ): ScreenState3 {
        val width = minOf(multiParagraph.a.b(), multiParagraph.d)
        // Snapshots every setting together with the constraints; updateLayout later compares its h
        // and j with the next pass.
        val layoutInput = androidx.compose.ui.text.o(
            text,
            textStyle,
            placeholders ?: emptyList(),
            maxLines,
            softWrap,
            overflow,
            density!!,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )
        // Packs the rounded-up width into the high 32 bits and the rounded-up e into the low 32,
        // then constrains the result. For example, 120.3 and 40.1 pack as 121 and 41.
        val size = constrain(
            constraints,
            (width.ceilToInt().toLong() shl 32) or (multiParagraph.e.ceilToInt().toLong() and 0xffffffffL)
        )

        return ScreenState3(layoutInput, multiParagraph, size)
    }

    override fun toString(): String {
        // Prints a placeholder in place of the result, the formatted density key, the raw history
        // value, and the last constraints or null.
        return "MultiParagraphLayoutCache(textLayoutResult=${if (layoutResult != null) "<TextLayoutResult>" else "null"}, lastDensity=${DensityKey.format(
            cachedSize)}, history=$layoutHistory, constraints=${layoutResult?.layoutInput?.j?.let { Constraints(it) }})"
    }
}
