package unnamed

import androidx.annotation.StringRes

/**
 * What the PDF viewer shows: the screen title, the document's link once it is known, and whether it
 * is still loading or failed to load.
 */
data class PdfViewerState(
    @StringRes val screenTitle: Int? = null,
    val url: String? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)
