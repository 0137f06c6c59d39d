/*
 * A sealed load status with exactly two singleton cases, Loading and None.
 */
package unnamed

public sealed interface LoadState7 {
    public data object Loading : LoadState7

    public data object None : LoadState7
}
