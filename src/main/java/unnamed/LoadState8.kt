/*
 * Three singleton states for a load: loading, error and default.
 */
package unnamed

sealed class LoadState8 {

    data object Loading : LoadState8()

    data object Error : LoadState8()

    data object Default : LoadState8()
}
