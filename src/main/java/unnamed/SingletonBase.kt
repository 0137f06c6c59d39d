/*
 * Two singletons whose toString is their simple class name, with hashCode derived from that
 * string.
 */
package unnamed

abstract class SingletonBase {
    object FirstSingleton : SingletonBase()
    object SecondSingleton : SingletonBase()

    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String = this::class.simpleName!!
}
