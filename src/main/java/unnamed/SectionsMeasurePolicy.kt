/*
 * Lays out children found by layout id. Four sections are measured one after another, each against
 * the constraints the previous one left, and the two chips are measured on their own. The height
 * the sections leave free sets the vertical gaps, and the time section, knob and chip are centred
 * horizontally before SectionsPlacementBlock places everything.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

object SectionsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Minimums are dropped so a child may end up smaller than the layout itself.
        val loose = constraints.copy(
            minWidth = 0,
            minHeight = 0,
        )

        var remaining = loose

        /** Measures one section by key with the current remaining constraints
         *  and replaces them with the constraints returned for the next section. */
        fun measureSection(
            byId: LinkedHashMap<String, Measurable>,
            key: String
        ): Placeable {
            val (placeable, used) =
                byId.measureById(key, remaining, false)
            remaining = used

            return placeable
        }

        val byId = measurables.byLayoutId()

        // Order matters: each section is measured against whatever the previous call left in
        // remaining.
        val top = measureSection(byId, "topBar")
        val bottom = measureSection(byId, "bottomSection")
        val time = measureSection(byId, "timeSection")
        val knob = measureSection(byId, "knobSection")
        // The chips use loose, so their size does not depend on the sections; priceChip stays null
        // when no child has that id.
        val chip = byId.measureById("minMaxChip", loose, false).first
        val priceChip: Placeable? = if (byId["priceChip"] != null)
            byId.measureById("priceChip", loose, false).first
        else null

        /* ───────── “breathing space” logic ───────── */
        val fixedHeight = top.height +
                bottom.height +
                knob.height +
                time.height

        // Example: height 1000 with sections of 100, 200, 300 and 100 leaves 300 free, so
        // topMargin is 60; a negative remainder counts as 0.
        val freeHeight = (constraints.maxHeight - fixedHeight).coerceAtLeast(0)
        val topMargin = (freeHeight * 0.20f).roundToInt()

        val contentBottom = constraints.maxHeight - bottom.height
        val wheelTop = top.height + topMargin
        val wheelLeft = (constraints.maxWidth - time.width) / 2
        val timeBottom = time.height + wheelTop
        // Continuing the example, contentBottom 800 and timeBottom 460 leave a 240 gap after the
        // knob's 100, so knobTop is 460 + 168 = 628; the cap keeps the knob's bottom at or above
        // contentBottom.
        val knobTop = (((contentBottom - timeBottom - knob.height) * 0.70f).roundToInt() + timeBottom)
            .coerceAtMost(contentBottom - knob.height)
        val knobLeft = (constraints.maxWidth - knob.width) / 2
        val chipLeft = (constraints.maxWidth - chip.width) / 2

        /* ───────── placement ───────── */
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = SectionsPlacementBlock(
                top, bottom, contentBottom, time, wheelLeft, wheelTop, knob, knobLeft, knobTop,
                chip, chipLeft, top.height, priceChip, constraints
            )
        )
    }
}
