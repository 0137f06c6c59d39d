/*
 * Wraps a single IconSet in the public property bus and holds nothing else.
 */
package unnamed

class EventBusHolder2(val bus: IconSet) {

}
