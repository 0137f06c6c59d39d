/*
 * ValueHolder specialized to StartInputData, adding no members of its own.
 */
package unnamed

class ViewStateStore : ValueHolder<StartInputData>()
