/*
 * Holds default charging colours and a highlight pair built from one main colour.
 */
package unnamed

object ChargingColors {
    val defaultColors = FlowFactory2.create(SharedInstanceSupplier())

    val highlightColors = ColorFactory.create(0xFF4286F4).let { main ->
        ColorPair(main, ColorUtils2.withAlpha(0.4f, main))
    }
}
