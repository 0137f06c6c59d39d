package unnamed

/**
 * A product package as the revamp V2 variant D page's card shows it (declared nowhere; written from its callers: the
 * page's package selector and caption, which read its id and info texts, and the view model's continue, which reads
 * its id and title).
 */
data class ProductPackageUi(
    val id: Long,
    val title: String,
    val price: String,
    val descriptionLines: List<String>,
)
