package net.quarotro.android.subscriptions.repo.models

/** How a subscription banner is shown; the response mapper turns the server's "Info", "Warning" and "Error" into these. */
enum class BannerType {
    INFO,
    WARNING,
    ERROR,
}
