package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The user's recent notes offered on the note screens, newest as the repository orders them;
 * empty until they load.
 */
data class NoteListState(val items: ImmutableList<String> = persistentListOf())
