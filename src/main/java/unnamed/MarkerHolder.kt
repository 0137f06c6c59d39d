/*
 * Declares an empty holder class with an empty nested Marker class.
 */
package unnamed

class MarkerHolder {
    class Marker
}
