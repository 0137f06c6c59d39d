/*
 * Adds nothing to FrameLayer and forwards the JSON object and frame index.
 */
package unnamed

internal class IndexedFrameLayer(
    json: JsonObject2,
    frameIndex: Int,
) : FrameLayer(json, frameIndex)
