/*
 * Defines the note flow's result actions and the one callback that receives a parking's result,
 * with an optional zone and the action as a string.
 */
package net.quarotro.android.parking.note.ui.common.navigation

interface NoteNavigation {
    sealed interface NoteAction {
        val note: String?

        val addedNote: String?
            get() = if(this is Add) note else null

        /**
         * Only Add gives a non-null addedNote: Add("x").addedNote is "x", while
         * Update("x").addedNote is null.
         */
        data class Add(override val note: String): NoteAction
        data class Update(override val note: String): NoteAction
        data class Cancel(override val note: String?): NoteAction
        data object Remove: NoteAction {
            override val note: String? = null
            override fun toString(): String = "Remove"
        }
    }

    fun onResult(
        parkingId: Long,
        zoneId: Long?,
        zoneCode: String?,
        action: String
    )
}
