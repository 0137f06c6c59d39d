/*
 * Analytics event for the parking expense note screen being shown. Its single property says
 * whether the note is mandatory or optional. The sealed status class maps each case to the
 * lowercase string sent as value, while toString gives the capitalized name.
 */
package unnamed

public class ParkingExpenseNoteScreenSeen(
    public val status: ExpenseNoteStatus
) : ConfigSection {
    override val name: String
        get() = "parking-expense-note-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return buildMap {
            put("parking-expense-note", AnalyticsParam.ObjectProperty("parking-expense-note", status))
        }
    }

    public sealed class ExpenseNoteStatus() : AnalyticsValue {
        override val value: String
            get() {
                // The when covers both sealed cases with no else, so adding a new case will not
                // compile until it gets a branch here.
                return when(this) {
                    is Optional -> "optional"
                    is Mandatory -> "mandatory"
                }
            }

        public data object Mandatory : ExpenseNoteStatus(){
            override fun toString(): String = "Mandatory"
        }
        public data object Optional : ExpenseNoteStatus(){
            override fun toString(): String = "Optional"
        }
    }
}
