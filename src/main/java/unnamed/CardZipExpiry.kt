/*
 * Pairs a card zip code with expiry; toString labels them Values.
 */
package unnamed

data class CardZipExpiry(val zipCode: String, val expiryDate: String) {

    override fun toString(): String = "Values(zipCode=$zipCode, expiryDate=$expiryDate)"
}
