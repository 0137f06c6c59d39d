/*
 * Turns an AnnotatedString into plain-text ClipData that still carries its span styles. Each
 * span's fields go into a fresh Parcel, which is marshalled, Base64-encoded and set as an
 * Annotation over the same range of a SpannableString. Fields left unset get no tag at all, so a
 * reader must walk the bytes tag by tag, not by fixed offsets. With no span styles the bare text
 * goes into the clip and no parcel is used.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import androidx.compose.ui.text.AnnotatedString

// Each span style is written to a parcel, tag byte before value, and attached as a Base64 annotation
fun AnnotatedString.toClipData(): ClipDataHolder? {
    // A var because it is replaced by the spannable copy once spans have been attached.
    var text: CharSequence = this.text

    if (!spanStyles.isEmpty()) {
        val spannableString = SpannableString(text)

        // One writer serves every span; only its parcel is swapped per span.
        val styleParcel = ParcelWriter()

        for (span in spanStyles) {
            // Releases the parcel in use and obtains a new one, so each annotation encodes only
            // its own span's fields and none left over from the span before.
            styleParcel.parcel.recycle()
            styleParcel.parcel = Parcel.obtain()

            val style = span.item
            val start = span.start
            val end = span.end

            val textBackground = style.background
            val fontSize = style.fontSize
            val letterSpacing = style.letterSpacing

            // Color and background are compared against this sentinel, font size and letter
            // spacing against the unit sentinel through rawEquals.
            val unspecifiedColor = ColorUtils.unspecified
            val unspecifiedTextUnit = TextUnits.unspecified
            if (style.color != unspecifiedColor) {
                styleParcel.writeByte(1)
                // The color's packed value is written as a raw 64-bit long.
                styleParcel.parcel.writeLong(style.color.value.toLong())
            }
            if (!TextUnits.rawEquals(fontSize, unspecifiedTextUnit)) {
                styleParcel.writeByte(2)
                styleParcel.writeTextUnit(fontSize)
            }
            if (style.fontWeight != null) {
                styleParcel.writeByte(3)
                styleParcel.parcel.writeInt(style.fontWeight!!.weight)
            }
            if (style.fontStyle != null) {
                styleParcel.writeByte(4)
                // Value 1 writes byte 1; 0 and any other value write 0.
                val fontStylePosition = when (style.fontStyle!!.value) {
                    1 -> 1
                    0 -> 0
                    else -> 0
                }
                styleParcel.writeByte(fontStylePosition.toByte())
            }
            if (style.fontSynthesis != null) {
                styleParcel.writeByte(5)
                // Example: value 2 writes byte 3, 65535 writes 1, and any value outside the four
                // listed writes 0.
                val fontSynthesisPosition = when (style.fontSynthesis!!.value) {
                    0 -> 0
                    65535 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                styleParcel.writeByte(fontSynthesisPosition.toByte())
            }
            if (style.fontFeatureSettings != null) {
                styleParcel.writeByte(6)
                styleParcel.parcel.writeString(style.fontFeatureSettings)
            }
            if (!TextUnits.rawEquals(letterSpacing, unspecifiedTextUnit)) {
                styleParcel.writeByte(7)
                styleParcel.writeTextUnit(letterSpacing)
            }
            if (style.baselineShift != null) {
                styleParcel.writeByte(8)
                styleParcel.writeFloat(style.baselineShift!!.multiplier)
            }
            if (style.textGeometricTransform != null) {
                styleParcel.writeByte(9)
                // scaleX is written before skewX, and a reader must keep this order.
                styleParcel.writeFloat(style.textGeometricTransform!!.scaleX)
                styleParcel.writeFloat(style.textGeometricTransform!!.skewX)
            }
            if (textBackground != unspecifiedColor) {
                styleParcel.writeByte(10)
                styleParcel.parcel.writeLong(textBackground.value.toLong())
            }
            if (style.textDecoration != null) {
                styleParcel.writeByte(11)
                styleParcel.parcel.writeInt(style.textDecoration!!.mask)
            }
            if (style.shadow != null) {
                styleParcel.writeByte(12)
                // Shadow fields go out as color, offset x, offset y, then blur radius.
                styleParcel.parcel.writeLong(style.shadow!!.color.value.toLong())
                styleParcel.writeFloat(style.shadow!!.offset.x)
                styleParcel.writeFloat(style.shadow!!.offset.y)
                styleParcel.writeFloat(style.shadow!!.blurRadius)
            }

            val spanStyleString = Base64.encodeToString(styleParcel.parcel.marshall(), 0)
            // Exclusive-exclusive flags stop the annotation from growing over text inserted at
            // either edge of the span.
            spannableString.setSpan(
                Annotation("androidx.compose.text.SpanStyle", spanStyleString),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        text = spannableString
    }

    // The label is fixed, and the spannable text keeps its annotations inside the clip.
    val clipData = ClipData.newPlainText("plain text", text)

    return ClipDataHolder(clipData)
}
