package unnamed

/**
 * Tracking of the bucket confirmation's price and restrictions: told each time a price answer
 * carries restrictions.
 */
interface PriceRestrictionTracking {
    fun trackRestrictionShown(restrictions: RestrictionData)
}
