/*
 * Analytics event sent when a parking expense note is added. It records under one property whether
 * the note was optional or mandatory.
 */
package unnamed

class ParkingExpenseNoteAddedEvent(
    val requirement: NoteRequirement,
) : ConfigSection {

    /**
     * This string value is what the analytics property reports for each case.
     */
    sealed class NoteRequirement(override val value: String) : AnalyticsValue {
        data object Optional : NoteRequirement("optional")
        data object Mandatory : NoteRequirement("mandatory")
    }

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
            put(
                SourceAttributeKey,
                AnalyticsParam.ObjectProperty(
                    key = SourceAttributeKey,
                    value = requirement,
                ),
            )
        }

    override val name: String
        get() = "parking-expense-note-added"
}

private const val SourceAttributeKey = "parking-expense-note"
