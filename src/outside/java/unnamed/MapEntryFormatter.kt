/*
 * Formats a map entry as name:value. The name is escaped through appendEscaped, and the value is
 * appended in its plain string form.
 */
package unnamed

private class MapEntryFormatter : Function1<Map.Entry<String, SerializableRoot>, String> {
    override fun invoke(entry: Map.Entry<String, SerializableRoot>): String {
        val (name, value) = entry

        return buildString {
            appendEscaped(name, this)
            append(':')
            append(value)
        }
    }
}
