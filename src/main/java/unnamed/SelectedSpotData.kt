package unnamed

data class SelectedSpotData(
    val index: Int,
    val spotId: Long
) {

    /**
     * This returns index * 31 + spotId.hashCode(), so index 2 and spotId 5 give 67.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + spotId.hashCode()
        return result
    }

}
