package unnamed

/**
 * The redesigned camera-park how-it-works page's state: whether the how-it-works video is shown (its flag on and the
 * device inside the video's area) and its address, and whether the device is online (the page's enable button and
 * the off-street indicator follow it). Written from its callers (HowItWorksViewModel, HowDoesItWorkScreen).
 */
data class HowItWorksUiState(
    val isFeatureAvailable: Boolean = false,
    val videoUrl: String = "",
    val isConnected: Boolean = true,
)
