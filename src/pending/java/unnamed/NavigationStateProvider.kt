package unnamed

/**
 * Gives access to a shared flow through its wrapper.
 */
internal interface NavigationStateProvider {
    fun sharedFlow(): SharedFlowWrapper
}
