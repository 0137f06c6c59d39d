/*
 * Load states: default, loading, or an error that is generic or an empty city or region.
 */
package unnamed

sealed class LoadState6 {
    data object Default : LoadState6()

    data object Loading : LoadState6()

    data class Error(val type: ErrorType2) : LoadState6()

    sealed class ErrorType2 {

        data object Generic : ErrorType2()

        data object CityOrRegionIsEmpty : ErrorType2()
    }

    companion object {
        @JvmField
        val genericError = Error(ErrorType2.Generic)
    }
}
