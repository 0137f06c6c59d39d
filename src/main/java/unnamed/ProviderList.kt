package unnamed

import kotlinx.collections.immutable.PersistentList

/**
 * The config sources that the store merges, in the order they are read.
 */
typealias ProviderList = PersistentList<AreaListingSource>
