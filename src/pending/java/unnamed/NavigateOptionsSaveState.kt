package unnamed

class NavigateOptionsSaveState : (NavigateToOptions) -> Unit {
        override fun invoke(navOptionsBuilder: NavigateToOptions) {
            // Only saveState is set; all other options on the builder stay untouched.
            navOptionsBuilder.saveState = true
        }
    }
