package net.quarotro.rally.components

/** How a top bar title behaves on scroll: Static stays as it is, Dynamic collapses with the content. */
enum class TopBarMode {
    Static,
    Dynamic,
}
