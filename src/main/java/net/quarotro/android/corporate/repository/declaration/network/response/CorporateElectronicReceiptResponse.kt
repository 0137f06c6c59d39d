/*
 * Holds a titled list of receipt choices, each pairing an electronicReceiptType string with its
 * own option title.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateElectronicReceiptResponse(
    val selectOptionTitle: String,
    val title: String,
    val options: List<Option>,
) {
    // Hashing and printing follow the JSON field order: options, selectOptionTitle, title.
    override fun hashCode(): Int {
        var result = options.hashCode()
        result = result * 31 + selectOptionTitle.hashCode()
        // This works out to h(options)*961 + h(selectOptionTitle)*31 + h(title), wrapping on Int
        // overflow; an empty options list hashes to 1 and so contributes 961.
        return result * 31 + title.hashCode()
    }

    override fun toString(): String =
        "CorporateElectronicReceiptResponse(options=$options, selectOptionTitle=$selectOptionTitle, title=$title)"

    @JsonClass(generateAdapter = true)
    data class Option(
        val electronicReceiptType: String,
        val optionTitle: String,
    )
}
