/*
 * Concrete store that fixes BaseStore to StoreState and adds no members.
 */
package unnamed

class StateStore : BaseStore<StoreState>()
