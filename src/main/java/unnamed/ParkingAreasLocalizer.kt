/*
 * Holds a KeyValueStore2 as local; the class declares no members of its own.
 */
package unnamed

class ParkingAreasLocalizer constructor(
  parkingAreasRepository: DaoHolder2,
  val local: KeyValueStore2
) {

}
