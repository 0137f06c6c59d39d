package unnamed

interface ViewStateProvider {
    /**
     * Exposes the current view state as an observable holder.
     */
    val viewState: zsh<ViewState2>
}
