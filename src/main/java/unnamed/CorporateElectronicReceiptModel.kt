package unnamed

/**
 * A market's electronic receipt (invoice delivery) configuration: the page's title, the title over the options, and
 * the options in the server's order. (Written from its mapper, toElectronicReceiptModel.)
 */
data class CorporateElectronicReceiptModel(
    val selectOptionTitle: String,
    val title: String,
    val options: List<Option>,
) {
    data class Option(
        val electronicReceiptType: String,
        val optionTitle: String,
    )
}
