/*
 * Holds the list of allowed child options returned in a response.
 */
package unnamed

data class AllowedChildResponse(
    val options: List<AllowedChildOption>
)
