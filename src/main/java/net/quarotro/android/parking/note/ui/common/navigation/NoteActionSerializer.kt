/*
 * Converts the note flow's actions to and from a JSON string through a private serializable mirror
 * of each action. Encoding maps a navigation action to its mirror and writes it, and decoding
 * parses a mirror and maps it back, so the two conversions are inverses. For example, Add("x")
 * becomes {"type":"add","note":"x"} and Remove becomes {"type":"remove"}.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object NoteActionSerializer {
    /**
     * With the default settings, unknown keys make decoding throw, and default-valued properties
     * are left out when encoding.
     */
    private val json = Json {}

    @Serializable
    private sealed interface SerializableNoteAction {
        @Serializable
        @SerialName("add")
        data class Add(val note: String) : SerializableNoteAction

        @Serializable
        @SerialName("update")
        data class Update(val note: String) : SerializableNoteAction

        @Serializable
        @SerialName("remove")
        data object Remove : SerializableNoteAction

        /**
         * Because note defaults to null, Cancel(null) encodes as {"type":"cancel"}, and that
         * string decodes back to Cancel(null).
         */
        @Serializable
        @SerialName("cancel")
        data class Cancel(val note: String? = null) : SerializableNoteAction
    }

    // The note flow's result as it is dispatched: the action in the form decode reads.
    fun encode(action: NoteNavigation.NoteAction): String {
        // An exhaustive when over the sealed type, so a new NoteAction subtype will not compile
        // until it is mapped here.
        val serializable: SerializableNoteAction = when (action) {
            is NoteNavigation.NoteAction.Add -> SerializableNoteAction.Add(action.note)
            is NoteNavigation.NoteAction.Update -> SerializableNoteAction.Update(action.note)
            is NoteNavigation.NoteAction.Remove -> SerializableNoteAction.Remove
            is NoteNavigation.NoteAction.Cancel -> SerializableNoteAction.Cancel(action.note)
        }
        return json.encodeToString(serializable)
    }

    // Turns an encoded note action back into the navigation's note action.
    fun decode(value: String): NoteNavigation.NoteAction {
        // The "type" discriminator picks the subtype; malformed input or an unknown type throws
        // instead of returning a value.
        return when (val action = json.decodeFromString<SerializableNoteAction>(value)) {
            is SerializableNoteAction.Add -> NoteNavigation.NoteAction.Add(action.note)
            is SerializableNoteAction.Update -> NoteNavigation.NoteAction.Update(action.note)
            is SerializableNoteAction.Remove -> NoteNavigation.NoteAction.Remove
            is SerializableNoteAction.Cancel -> NoteNavigation.NoteAction.Cancel(action.note)
        }
    }
}
