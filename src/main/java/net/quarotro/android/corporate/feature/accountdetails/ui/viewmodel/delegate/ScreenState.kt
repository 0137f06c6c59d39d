package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

/**
 * Represents the current business state of the screen
 */
public sealed class ScreenState {

    /**
     * Initial Loading State
     */
    public data object DataPreloading : ScreenState()

    /**
     * Data Refreshing State
     */
    public data object DataRefreshing : ScreenState()

    /**
     * Content is loaded.
     * @param isCtaEnabled - the main button is enabled.
     */
    public data class Content(val isCtaEnabled: Boolean) : ScreenState()

    /**
     * Error State
     */
    public data object Error : ScreenState()
}
