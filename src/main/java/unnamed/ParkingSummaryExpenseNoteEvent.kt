/*
 * An analytics event named for the parking summary's add-expense-note tap, with one property
 * recording whether the note is mandatory or optional.
 */
package unnamed

class ParkingSummaryExpenseNoteEvent(val noteRequirement: NoteRequirement) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["parking-expense-note"] = AnalyticsParam.ObjectProperty("parking-expense-note", noteRequirement)
        return map
    }

    override val name: String
        get() = "parking-summary-add-expense-note-tapped"

    /**
     * Each case is a singleton that carries a fixed lowercase value string.
     */
    sealed class NoteRequirement(override val value: String) : AnalyticsValue {
        data object Mandatory : NoteRequirement("mandatory")

        data object Optional : NoteRequirement("optional")
    }
}
