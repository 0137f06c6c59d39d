/*
 * Holds a parking user id and two account flags as one value.
 */
package unnamed

data class Account2(
    val parkingUserId: Long,
    val isCorporate: Boolean,
    val isDkUser: Boolean,
) {
    /**
     * Prints under the name Account rather than Account2.
     */
    override fun toString(): String =
        "Account(parkingUserId=$parkingUserId, isCorporate=$isCorporate, isDkUser=$isDkUser)"
}
