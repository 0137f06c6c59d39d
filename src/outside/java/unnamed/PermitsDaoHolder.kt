/*
 * Keeps a permits client reachable through its permitsClient property.
 */
package unnamed

class PermitsDaoHolder(val permitsClient: PermitsClient2, daoWrapper: DaoWrapper)
