/*
 * Wraps a two-argument function in BaseFunction2Adapter and adds nothing of its own.
 */
package unnamed

class Function2Adapter(function: Function2<*, *, *>) : BaseFunction2Adapter(function)
