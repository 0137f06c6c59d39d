/*
 * Puts an AnnotatedString on the system clipboard. When text.c is null or empty, text.b is used as
 * is. Otherwise text.b is wrapped in a SpannableString. Each range's SpanStyle is then serialized
 * into a Parcel, Base64-encoded and attached as an android.text.Annotation span over that range,
 * under the key androidx.compose.text.SpanStyle.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

/**
 * An implementation of [ClipboardWriter] for Android.
 */
class AndroidClipboardWriter(context: Context) : ClipboardWriter {
    /**
     * Looked up once at construction; the non-null cast fails if the service lookup returns null
     * or another type.
     */
    val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun setText(text: AnnotatedString) {
        // A null list is treated like an empty one, so the unannotated branch runs.
        val spans = text.c ?: emptyList()
        val str = if (spans.isEmpty()) {
            text.b
        } else {
            SpannableString(text.b).apply {
                val parcelWrapper = ParcelWrapper()
                parcelWrapper.parcel = Parcel.obtain()
                var i = 0
                val size = spans.size
                while (i < size) {
                    val rangeItem = spans[i] as AnnotatedString.Range<*>
                    val spanStyle = rangeItem.a as SpanStyle
                    val start = rangeItem.b
                    val end = rangeItem.c

                    // Recycling and obtaining a new parcel at the start of each pass means every
                    // annotation carries only its own range's bytes. The parcel obtained before
                    // the loop exists so the first pass has one to recycle.
                    parcelWrapper.parcel.recycle()
                    parcelWrapper.parcel = Parcel.obtain()
                    // Each property that passes its check is written as a tag byte from 1 to 12
                    // followed by its value, in fixed tag order. If no check passes, the parcel
                    // stays empty and the annotation holds an empty payload.
                    with(spanStyle) {
                        if (a.color != ColorUtils2.unspecified) {
                            parcelWrapper.writeByte(1)
                            parcelWrapper.writeColor(a.color)
                        }
                        if (!TextUnit.rawEquals(b, TextUnit.unspecified)) {
                            parcelWrapper.writeByte(2)
                            parcelWrapper.writeTextUnit(b)
                        }
                        c?.let { fontWeight ->
                            parcelWrapper.writeByte(3)
                            parcelWrapper.parcel.writeInt(fontWeight.weight)
                        }
                        d?.let { fontStyle ->
                            parcelWrapper.writeByte(4)
                            // Only style value 1 becomes byte 1; every other value is written as
                            // 0.
                            parcelWrapper.writeByte((if (fontStyle.style == 1) 1 else 0).toByte())
                        }
                        e?.let { fontSynthesis ->
                            parcelWrapper.writeByte(5)
                            parcelWrapper.writeByte(
                                when (fontSynthesis.value) {
                                    0 -> 0
                                    65535 -> 1
                                    1 -> 2
                                    2 -> 3
                                    else -> 0
                                }.toByte()
                            )
                        }
                        g?.let { fontFamily ->
                            parcelWrapper.writeByte(6)
                            parcelWrapper.parcel.writeString(fontFamily)
                        }
                        if (!TextUnit.rawEquals(h, TextUnit.unspecified)) {
                            parcelWrapper.writeByte(7)
                            parcelWrapper.writeTextUnit(h)
                        }
                        this.i?.let { baselineShift ->
                            parcelWrapper.writeByte(8)
                            parcelWrapper.writeFloat(baselineShift.multiplier)
                        }
                        j?.let { textGeometricTransform ->
                            parcelWrapper.writeByte(9)
                            parcelWrapper.writeFloat(textGeometricTransform.scaleX)
                            parcelWrapper.writeFloat(textGeometricTransform.skewX)
                        }
                        if (l != ColorUtils2.unspecified) {
                            parcelWrapper.writeByte(10)
                            parcelWrapper.writeColor(l)
                        }
                        m?.let { textDecoration ->
                            parcelWrapper.writeByte(11)
                            parcelWrapper.parcel.writeInt(textDecoration.mask)
                        }
                        n?.let { shadow ->
                            parcelWrapper.writeByte(12)
                            parcelWrapper.writeColor(shadow.color)
                            // The offset packs x in the upper and y in the lower 32 bits
                            parcelWrapper.writeFloat(Float.fromBits((shadow.offset shr 32).toInt()))
                            parcelWrapper.writeFloat(Float.fromBits((shadow.offset and 0xffffffffL).toInt()))
                            parcelWrapper.writeFloat(shadow.blurRadius)
                        }
                    }
                    // The annotation value is the Base64 text of this range's marshalled parcel
                    // bytes.
                    val annotation = Annotation(
                        "androidx.compose.text.SpanStyle",
                        Base64.encodeToString(parcelWrapper.parcel.marshall(), Base64.DEFAULT)
                    )

                    // EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is inserted
                    // at its start or end.
                    setSpan(annotation, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    i++
                }
            }
        }

        // Both branches meet here: str is either text.b or the annotated SpannableString, and it
        // becomes the primary clip under the label plain text.
        val clip = ClipData.newPlainText("plain text", str)
        clipboardManager.setPrimaryClip(clip)
    }
}
