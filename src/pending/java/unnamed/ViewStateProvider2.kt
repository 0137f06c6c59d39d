package unnamed

/**
 * Source of a view state wrapped for observation.
 */
interface ViewStateProvider2 {
    fun state(): StateFlowWrapper
}
