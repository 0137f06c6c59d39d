/*
 * Formats both property and enum names with one DashKeyFormatter instance.
 */
package unnamed

class NameMapper : TextFormatter {
    val mapper = DashKeyFormatter()

    override fun format(propertyName: String) = mapper(propertyName)

    override fun formatAlternate(enumName: String) = mapper(enumName)
}
