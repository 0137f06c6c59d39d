/*
 * Maps each camera UseCase to a StreamSpec and carries a maximum supported frame rate.
 */
package unnamed

import androidx.camera.core.UseCase
import androidx.camera.core.impl.StreamSpec

data class StreamSpecQueryResult(
    val streamSpecs: Map<UseCase, StreamSpec>,
    val maxSupportedFrameRate: Int,
)
