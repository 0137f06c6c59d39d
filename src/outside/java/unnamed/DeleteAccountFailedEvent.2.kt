// Piece of unnamed/DeleteAccountFailedEvent.kt (same directory); not compiled.
// The class's companion object, which waits for Storage (declared nowhere) and
// StorageHolder (in src/outside: it waits for PersistentStorage; its hiltViewModel<StorageHolder>().storage reads as a flow's input storage, not as part of the event).
// Imports it used: androidx.compose.runtime.Composable, androidx.hilt.navigation.compose.hiltViewModel.

    companion object {
        const val Version: Int = 0

        /**
         * Must be called from composition, since hiltViewModel resolves the holder from the
         * current owner.
         */
        @JvmStatic
        @Composable
        fun rememberViewModel(): Storage {
            return hiltViewModel<StorageHolder>().storage
        }
    }
