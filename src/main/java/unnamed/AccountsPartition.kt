/*
 * Holds business parking user IDs plus corporate and private account counts, defaulting to empty
 * and zero.
 */
package unnamed

data class AccountsPartition(
    val businessParkingUserIdList: List<Long> = listOf(),
    val corporateCount: Int = 0,
    val privateCount: Int = 0
)
