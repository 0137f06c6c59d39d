/*
 * Copies the four inset edges of InsetsValues one-to-one into a new InsetsValues2.
 */
package unnamed

fun toSummaryModel(insets: InsetsValues) = InsetsValues2(
    start = insets.start,
    top = insets.top,
    end = insets.end,
    bottom = insets.bottom,
)
