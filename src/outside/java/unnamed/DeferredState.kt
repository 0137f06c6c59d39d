/*
 * Holds a destination that must be assigned before any read, since reading it unset throws.
 */
package unnamed

class DeferredState : af6(), mf4 {

    lateinit var destination: Destination
}
