/*
 * When invoked, writes the one stored float to the layer as both its rotation and its stroke
 * width, in that order.
 */
package unnamed

public class RelativeLayerPlacement(value: Float) : (AnimatedValueSink) -> Unit {
  public val `value`: Float

  init {
    this.`value` = `value`
  }

  public override operator fun invoke(layer: AnimatedValueSink) {
    val value: Float = this.`value`
    layer.setRotation(value)
    layer.setStrokeWidth(value)
  }
}
