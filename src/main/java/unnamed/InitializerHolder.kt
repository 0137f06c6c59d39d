/*
 * Base class holding an optional, settable factory for values of T.
 */
package unnamed

abstract class InitializerHolder<T> {
    var initializer: (() -> T)? = null
}
