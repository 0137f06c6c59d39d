package unnamed

interface ViewStateProvider {
    val viewState: StateFlowWrapper
}
