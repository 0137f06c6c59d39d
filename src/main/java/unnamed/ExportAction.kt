package unnamed

/** Actions related to exporting.*/
internal sealed class ExportAction{
    /**
     * [ExportAction] class for downloading PDF file.
     * [downloadUrl] is a URL pointing at the PDF file.
     */
    data class DownloadPdf(val downloadUrl: String): ExportAction()

    /**
     * [ExportAction] singleton for saving as an image.
     */
    data object SaveAsImage: ExportAction()
}
