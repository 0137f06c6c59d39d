/*
 * Carries an order id, an area id and a list of codes, compared by value.
 */
package unnamed

data class ValidationCodesRepoRequest(
    val orderId: String,
    val areaId: Long,
    val codes: List<String>,
)
