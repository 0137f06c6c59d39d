package unnamed

class NavigateToInclusiveAction : Function1<NavigateToOptions, Unit> {

    /**
     * Sets inclusive to true on the given options and changes nothing else.
     */
    override fun invoke(options: NavigateToOptions) {
        options.inclusive = true
    }
}
