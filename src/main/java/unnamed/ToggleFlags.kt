/*
 * Holds three mutable boolean flags, each starting false.
 */
package unnamed

class ToggleFlags {
    var expanded = false
    var selected = false
    var loading = false
}
