/*
 * Holds a parking permit store and a key-value store as public properties.
 */
package unnamed

class AutomotiveRegFlowHelper(
    val dao: ParkingPermitStore,
    val local: KeyValueStore2,
)
