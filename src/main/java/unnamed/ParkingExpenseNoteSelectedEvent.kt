package unnamed

/**
 * The parking expense note was selected, with whether the note is optional or mandatory.
 */
class ParkingExpenseNoteSelectedEvent(
    val parkingExpenseNote: NoteRequirement,
) : ConfigSection {

    sealed class NoteRequirement(override val value: String) : AnalyticsValue {
        data object Optional : NoteRequirement("optional")
        data object Mandatory : NoteRequirement("mandatory")
    }

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        put("parking-expense-note", AnalyticsParam.ObjectProperty("parking-expense-note", parkingExpenseNote))
    }

    override val name: String
        get() = "parking-expense-note-selected"
}
