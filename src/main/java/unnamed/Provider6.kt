/*
 * Single-method interface that hands out a StatusProvider from provide().
 */
package unnamed

interface Provider6 {
    fun provide(): StatusProvider
}
