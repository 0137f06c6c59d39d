package unnamed

import android.text.Spanned

/**
 * The string read as HTML (HtmlUtils.fromHtml). Written from its callers (map/find's
 * ParkingAreaInfoFooterViewModel).
 */
fun String.fromHtml2(): Spanned = HtmlUtils.fromHtml(this)
