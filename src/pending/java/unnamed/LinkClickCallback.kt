package unnamed

class LinkClickCallback(
    val listener: UrlRouter,
    val url: String,
) : LinkClickListener {
    /**
     * The clicked link is ignored; the url given at construction is always routed.
     */
    override fun onClick(link: androidx.compose.ui.text.e) {
        listener.route(url)
    }
}
