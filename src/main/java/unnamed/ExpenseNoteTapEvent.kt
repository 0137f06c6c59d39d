/*
 * Analytics event for tapping save on a changed expense note, with a fixed event name and one
 * property keyed "parking-expense-note" that carries the chosen option object. Each option reports
 * its key as its analytics value, so Mandatory yields "mandatory" and Optional yields "optional".
 */
package unnamed

class ExpenseNoteTapEvent(val option: ExpenseNoteOption) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        // A new map is built on every call, so no caller shares or alters another's properties.
        val map: MutableMap<String, AnalyticsParam> = LinkedHashMap()
        map["parking-expense-note"] = AnalyticsParam.ObjectProperty("parking-expense-note", option)
        return map
    }

    override val name: String get() {
        return "parking-save-changed-expense-note-button-tapped"
    }

    abstract class ExpenseNoteOption(val key: String) : AnalyticsValue {

        override val value: String get() {
            return key
        }

        class Mandatory(value: String) : ExpenseNoteOption(value) {

            /**
             * Equality checks only the class and never the key, so any two Mandatory instances are
             * equal and share one hash.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Mandatory) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 892116369
            }

            override fun toString(): String {
                return "Mandatory"
            }

            companion object {
                /**
                 * The shared instance carries the key "mandatory", which is the value analytics
                 * receives.
                 */
                @JvmField
                val INSTANCE: Mandatory = Mandatory("mandatory")
            }
        }

        class Optional(value: String) : ExpenseNoteOption(value) {

            /**
             * Same class-only equality as Mandatory, so the key plays no part.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Optional) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return 378077352
            }

            override fun toString(): String {
                return "Optional"
            }

            companion object {
                @JvmField
                val INSTANCE: Optional = Optional("optional")
            }
        }
    }
}
