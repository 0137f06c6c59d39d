// Piece of WalletEditRequestFailedEvent.kt (src/main/java/unnamed; not compiled): the class's companion, as the first
// commit wrote it inside the class. HttpAuthHeaderCache is declared nowhere and no file calls createFailedState.

    companion object {
        @JvmStatic
        fun createFailedState(): HttpAuthHeaderCache<Unit?> {
            // Builds a state whose data is set to null, marking the failed case.
            val state = HttpAuthHeaderCache<Unit?>(true)
            state.setData(null)
            return state
        }
    }
