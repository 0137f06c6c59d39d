/*
 * Bundles stream spec maps with the highest supported frame rate.
 */
package unnamed

import java.util.HashMap

data class SurfaceStreamSpecQueryResult(
    val useCaseStreamSpecs: HashMap<*, *>,
    val attachedSurfaceStreamSpecs: HashMap<*, *>,
    val maxSupportedFrameRate: Int
)
