/*
 * Provides one shared object implementing ViewModelKey.
 */
package unnamed

object DefaultImpl : ViewModelKey
