package unnamed

import net.quarotro.rally.components.TopBarMode

/** What a top bar shows as its title. */
sealed class TopBarConfig {
    /** A text title; [mode] tells whether it collapses with the content on scroll. */
    data class Text @JvmOverloads constructor(
        val title: String,
        val mode: TopBarMode = TopBarMode.Dynamic,
    ) : TopBarConfig()

    /** A parking area's name beside the area illustration. */
    data class Area(
        val icon: AreaType,
        val text: String,
    ) : TopBarConfig()
}
