/*
 * Splits a key on dashes and capitalises each part's first character, joining with spaces, e.g.
 * "opening-hours" becomes "Opening Hours".
 */
package unnamed

class DashKeyFormatter : Function1<String, String> {
    override fun invoke(key: String): String {
        return key.split("-").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase() } }
    }
}
