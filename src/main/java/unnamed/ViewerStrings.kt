/*
 * Resolves the PDF viewer's twelve user-facing texts from a Context in one pass. Each text comes
 * from the theme's PdfRendererView_Strings attribute when it is set, and otherwise from the
 * matching default string resource. The loader fills an immutable data class, recycles the
 * TypedArray and returns the result, so callers hold plain strings rather than resource lookups.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray

/**
 * Plain values with no resource ids, built only through ViewerStringsLoader.load; being a data
 * class, two instances with the same texts compare equal.
 */
internal data class ViewerStrings(
    val errorPdfCorrupted: String,
    val errorNoInternet: String,
    val fileSavedSuccessfully: String,
    val fileSavedToDownloads: String,
    val fileNotDownloadedYet: String,
    val permissionRequired: String,
    val permissionRequiredTitle: String,
    val genericError: String,
    // باتون‌ها و تایتل دیالوگ ارور
    val retry: String,
    val cancel: String,
    val grant: String,
    val errorDialogTitle: String
) {
    /**
     * Stateless helper: every load call reads the theme again and returns a new ViewerStrings.
     */
    object ViewerStringsLoader {
        fun load(context: Context): ViewerStrings {
            // obtainStyledAttributes resolves the styleable against the context's current theme,
            // so a themed Activity context can override texts that an application context would
            // not see.
            val styledAttributes =
                context.obtainStyledAttributes(R.styleable.PdfRendererView_Strings)

            // Every field reads its own attribute, with a paired default resource, from the same
            // TypedArray, so the array must stay open until this constructor call returns.
            val strings = ViewerStrings(
                errorPdfCorrupted = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_error_pdf_corrupted,
                    R.string.error_pdf_corrupted,
                    context
                ),
                errorNoInternet = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_error_no_internet_connection,
                    R.string.error_no_internet_connection,
                    context
                ),
                fileSavedSuccessfully = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_file_saved_successfully,
                    R.string.file_saved_successfully,
                    context
                ),
                fileSavedToDownloads = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_file_saved_to_downloads,
                    R.string.file_saved_to_downloads,
                    context
                ),
                fileNotDownloadedYet = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_file_not_downloaded_yet,
                    R.string.file_not_downloaded_yet,
                    context
                ),
                permissionRequired = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_permission_required,
                    R.string.permission_required,
                    context
                ),
                permissionRequiredTitle = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_permission_required_title,
                    R.string.permission_required_title,
                    context
                ),
                genericError = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_pdf_viewer_error,
                    R.string.pdf_viewer_error,
                    context
                ),

                retry = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_pdf_viewer_retry,
                    R.string.pdf_viewer_retry,
                    context
                ),
                cancel = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_pdf_viewer_cancel,
                    R.string.pdf_viewer_cancel,
                    context
                ),
                grant = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_pdf_viewer_grant,
                    R.string.pdf_viewer_grant,
                    context
                ),
                errorDialogTitle = styledAttributes.getStringOrDefault(
                    R.styleable.PdfRendererView_Strings_pdf_viewer_error_dialog_title,
                    R.string.pdf_viewer_error_dialog_title,
                    context
                )
            )
            // Recycling hands the TypedArray back to the framework, which is why it comes only
            // after every getString call; any read after this point is invalid.
            styledAttributes.recycle()
            return strings
        }

        /**
         * getString gives null when the theme leaves the attribute unset, and the elvis operator
         * then falls back to the resource. For example, a theme that sets error_pdf_corrupted uses
         * its text, while an unset one yields R.string.error_pdf_corrupted in the context's
         * locale.
         */
        private fun TypedArray.getStringOrDefault(
            attr: Int,
            defValResId: Int,
            context: Context
        ): String {
            return this.getString(attr) ?: context.getString(defValResId)
        }
    }
}
