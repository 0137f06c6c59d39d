/*
 * Modifier element for a magnifier whose style, source-center provider and platform factory come
 * from the caller, while every other setting is a fixed default. createNode hands all of them to a
 * new MagnifierNode. updateNode snapshots the node's current values, overwrites them, then
 * compares the two sets to decide whether h2 runs before the final i2 call. equals and hashCode
 * cover the same settings.
 */
package unnamed

import androidx.compose.foundation.MagnifierNode
import androidx.compose.ui.unit.Dp

class MagnifierElement(
    val magnifierFactory: MagnifierStyle,
    val sourceCenter: SourceCenterProvider?,
    val magnifierCreator: PlatformMagnifierFactory,
) : SingleNodeElement<MagnifierNode>() {

    /**
     * NaN never equals itself, so updateNode checks for two NaN radii explicitly and treats them
     * as a match.
     */
    val cornerRadius = Float.NaN
    val elevation: Dp = Dp.Unspecified
    val clippingEnabled = true
    // packed (NaN, NaN), i.e. an unspecified size
    val size = 9205357640488583168L
    val zoom: Dp = Dp.Unspecified
    val pinToPointer = true


    override fun createNode(): MagnifierNode =
        MagnifierNode(
            magnifierFactory,
            sourceCenter,
            cornerRadius,
            clippingEnabled,
            size,
            elevation,
            zoom,
            pinToPointer,
            magnifierCreator,
        )

    /**
     * Style and source center compare by reference; all other settings compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagnifierElement) return false

        if (magnifierFactory !== other.magnifierFactory) return false
        if (cornerRadius != other.cornerRadius) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (size != other.size) return false
        if (elevation != other.elevation) return false
        if (zoom != other.zoom) return false
        if (pinToPointer != other.pinToPointer) return false
        if (sourceCenter !== other.sourceCenter) return false
        if (magnifierCreator != other.magnifierCreator) return false

        return true
    }

    override fun updateNode(node: MagnifierNode) {
        // if anything would've affected layout, we need to recreate the magnifier
        val currentNodeCornerRadius = node.q
        val currentClippingEnabled = node.r_2
        val currentNodeSize = node.s
        val currentNodeElevation = node.t
        val currentNodeZoom = node.u
        val oldNodePinToPointer = node.v
        val oldPlatformMagnifierFactory = node.w
        val oldView = node.x
        val oldDensity = node.y

        node.o = magnifierFactory
        node.q = cornerRadius
        node.r_2 = clippingEnabled
        node.s = size
        node.t = elevation
        node.u = zoom
        node.v = pinToPointer
        node.p = sourceCenter
        node.w = magnifierCreator

        // Root and density are read from the node's current attachment, so moving to another view
        // or density also counts as a layout change.
        val newView = node.getRoot()
        val newDensity = node.requireLayoutNode().density

        // if anything has changed that would affect the layout of the magnifier, we need to recreate it
        val areLayoutsEqual =
            (cornerRadius.isNaN() &&
                    currentNodeCornerRadius.isNaN()) ||
                cornerRadius == currentNodeCornerRadius ||
                magnifierCreator.platformMagnifierFactoryCanAnimateCornerRadius()

        // Corner radii count as equal when both are NaN, numerically equal, or the platform
        // factory can animate radius changes. For example, going from 4 to 8 is a difference only
        // when the factory cannot animate it.
        val isLayoutDiff = currentNodeSize != size ||
            currentNodeElevation != elevation ||
            currentNodeZoom != zoom ||
            currentClippingEnabled != clippingEnabled ||
            oldNodePinToPointer != pinToPointer ||
            oldPlatformMagnifierFactory != magnifierCreator ||
            oldView != newView ||
            oldDensity != newDensity ||
            !areLayoutsEqual

        // When z is null, only i2 runs, whatever changed.
        if (node.z != null) {
            val semanticsKey = magnifierSemanticsKey
            if (isLayoutDiff) {
                node.h2()
            }
        }

        node.i2()
    }

    /**
     * Combines the same fields that equals checks using the 31-multiplier scheme, with a null
     * source center hashing as 0.
     */
    override fun hashCode(): Int {
        var result = magnifierFactory.hashCode()
        // an empty slot that always hashes as 0
        result = 31 * result
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + zoom.hashCode()
        result = 31 * result + pinToPointer.hashCode()
        result = 31 * result + (sourceCenter?.hashCode() ?: 0)
        result = 31 * result + magnifierCreator.hashCode()
        return result
    }
}
