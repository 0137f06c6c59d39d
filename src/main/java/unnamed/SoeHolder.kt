/*
 * Mutable holder for one optional map position, null until it is set.
 */
package unnamed

class SoeHolder {
    var valueRange: PositionOnMap? = null
}
