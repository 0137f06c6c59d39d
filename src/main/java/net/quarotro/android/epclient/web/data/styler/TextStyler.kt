/*
 * Receiver for Style.applyStyle. Each method is called by exactly one Style constant.
 */
package net.quarotro.android.epclient.web.data.styler

interface TextStyler {
    fun applyBold()
    fun applyItalic()
    fun applyUnderline()
    fun applyGray()
    fun applyPurple()
}
