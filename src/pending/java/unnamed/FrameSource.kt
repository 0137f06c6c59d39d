package unnamed

interface FrameSource {
    /**
     * Builds a frame for the given time in microseconds.
     */
    fun createFrame(frameTimeUs: Long): AllowedDurationFlowBuilder
}
