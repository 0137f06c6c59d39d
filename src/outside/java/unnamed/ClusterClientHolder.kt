/*
 * Holds one ClusterClient, set at construction, in a read-only property.
 */
package unnamed

class ClusterClientHolder(
    val clusterClient: ClusterClient
)
