/*
 * Rebuilds a media3 Cue from a Bundle by copying each known Cue key into a Cue.CueBuilder and then
 * building the cue. Text is read first and may become a Spannable carrying custom spans restored
 * from nested bundles. A bitmap read later replaces the text. Absent keys leave the builder
 * defaults in place. Paired settings, such as line with line type or text size with its type, are
 * applied only when both keys are present.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import androidx.media3.common.text.Cue;

public final class BundleToCaptionConverter implements Converter2 {
    @Override
    public final Object apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        String textKey = Cue.KEY_TEXT;
        Cue.CueBuilder cueBuilder = new Cue.CueBuilder();
        CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
        // Without text the span list is not read at all, and the cue stays without text unless a
        // bitmap follows.
        if (charSequence != null) {
            cueBuilder.text = charSequence;
            cueBuilder.bitmap = null;
            // Each list entry is cast to Bundle inside the loop, so a non-Bundle element throws
            // ClassCastException.
            ArrayList<? extends Parcelable> parcelableArrayList = bundle.getParcelableArrayList(Cue.KEY_CUSTOM_SPANS);
            if (parcelableArrayList != null) {
                // Spans are set on a SpannableString copy, and the builder's text is swapped for
                // that copy only after every entry has been applied.
                Spannable spannable = SpannableString.valueOf(charSequence);
                Iterator it = parcelableArrayList.iterator();
                while (it.hasNext()) {
                    Bundle spanBundle = (Bundle) it.next();
                    int start = spanBundle.getInt(CustomSpanBundler.KEY_START);
                    int end = spanBundle.getInt(CustomSpanBundler.KEY_END);
                    int flags = spanBundle.getInt(CustomSpanBundler.KEY_FLAGS);
                    // A missing type reads as -1, which matches no branch, so that entry is
                    // dropped. Any type outside 1 to 4 is dropped the same way.
                    int type = spanBundle.getInt(CustomSpanBundler.KEY_TYPE, -1);
                    Bundle params = spanBundle.getBundle(CustomSpanBundler.KEY_PARAMS);
                    // Type 1 becomes a RubySpan, 2 a TextEmphasisSpan, 3 a HorizontalTextSpan with
                    // no parameters, and 4 a BundleKey built from a string. Each span gets start,
                    // end and flags unchanged.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type == 4) {
                                    // Types 1, 2 and 4 require the params bundle: getClass()
                                    // throws NullPointerException when it is missing. For types 1
                                    // and 4, requireNonNull does the same when the string key is
                                    // absent.
                                    params.getClass();
                                    spannable.setSpan(new BundleKey((String) Objects.requireNonNull(params.getString(BundleKey.indexKey))), start, end, flags);
                                }
                            } else {
                                spannable.setSpan(new HorizontalTextSpan(), start, end, flags);
                            }
                        } else {
                            params.getClass();
                            spannable.setSpan(new TextEmphasisSpan(params.getInt(TextEmphasisSpan.KEY_MARK_SHAPE), params.getInt(TextEmphasisSpan.KEY_MARK_FILL), params.getInt(TextEmphasisSpan.KEY_POSITION)), start, end, flags);
                        }
                    } else {
                        params.getClass();
                        spannable.setSpan(new RubySpan((String) Objects.requireNonNull(params.getString(RubySpan.KEY_TEXT)), params.getInt(RubySpan.KEY_POSITION)), start, end, flags);
                    }
                }
                cueBuilder.text = spannable;
                cueBuilder.bitmap = null;
            }
        }
        // Alignments are read as serialized Layout.Alignment values. A missing key yields null,
        // which keeps the builder default.
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
        if (alignment != null) {
            cueBuilder.textAlignment = alignment;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
        if (alignment2 != null) {
            cueBuilder.multiRowAlignment = alignment2;
        }
        // A parcelable bitmap takes precedence over encoded bytes, which are decoded only when no
        // parcelable is present. In both cases the text is cleared, so a bundle holding both text
        // and a bitmap yields a bitmap cue.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP_PARCELABLE);
        if (bitmap != null) {
            cueBuilder.bitmap = bitmap;
            cueBuilder.text = null;
        } else {
            byte[] byteArray = bundle.getByteArray(Cue.KEY_BITMAP_BYTES);
            if (byteArray != null) {
                cueBuilder.bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                cueBuilder.text = null;
            }
        }
        String lineKey = Cue.KEY_LINE;
        if (bundle.containsKey(lineKey)) {
            String lineTypeKey = Cue.KEY_LINE_TYPE;
            if (bundle.containsKey(lineTypeKey)) {
                float line = bundle.getFloat(lineKey);
                int lineType = bundle.getInt(lineTypeKey);
                cueBuilder.line = line;
                cueBuilder.lineType = lineType;
            }
        }
        String lineAnchorKey = Cue.KEY_LINE_ANCHOR;
        if (bundle.containsKey(lineAnchorKey)) {
            cueBuilder.lineAnchor = bundle.getInt(lineAnchorKey);
        }
        String positionKey = Cue.KEY_POSITION;
        if (bundle.containsKey(positionKey)) {
            cueBuilder.position = bundle.getFloat(positionKey);
        }
        String positionAnchorKey = Cue.KEY_POSITION_ANCHOR;
        if (bundle.containsKey(positionAnchorKey)) {
            cueBuilder.positionAnchor = bundle.getInt(positionAnchorKey);
        }
        String textSizeKey = Cue.KEY_TEXT_SIZE;
        // As with line, text size needs its type key as well; a size alone is ignored.
        if (bundle.containsKey(textSizeKey)) {
            String textSizeTypeKey = Cue.KEY_TEXT_SIZE_TYPE;
            if (bundle.containsKey(textSizeTypeKey)) {
                float textSize = bundle.getFloat(textSizeKey);
                int textSizeType = bundle.getInt(textSizeTypeKey);
                cueBuilder.textSize = textSize;
                cueBuilder.textSizeType = textSizeType;
            }
        }
        String sizeKey = Cue.KEY_SIZE;
        if (bundle.containsKey(sizeKey)) {
            cueBuilder.size = bundle.getFloat(sizeKey);
        }
        String bitmapHeightKey = Cue.KEY_BITMAP_HEIGHT;
        if (bundle.containsKey(bitmapHeightKey)) {
            cueBuilder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
        }
        String windowColorKey = Cue.KEY_WINDOW_COLOR;
        // Storing a window color also marks it as set.
        if (bundle.containsKey(windowColorKey)) {
            cueBuilder.windowColor = bundle.getInt(windowColorKey);
            cueBuilder.windowColorSet = true;
        }
        // The flag overrides that mark: a missing or false KEY_WINDOW_COLOR_SET resets
        // windowColorSet to false. So a bundle holding a color but no flag keeps the color value
        // with windowColorSet false.
        if (!bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false)) {
            cueBuilder.windowColorSet = false;
        }
        String verticalTypeKey = Cue.KEY_VERTICAL_TYPE;
        if (bundle.containsKey(verticalTypeKey)) {
            cueBuilder.verticalType = bundle.getInt(verticalTypeKey);
        }
        String shearDegreesKey = Cue.KEY_SHEAR_DEGREES;
        if (bundle.containsKey(shearDegreesKey)) {
            cueBuilder.shearDegrees = bundle.getFloat(shearDegreesKey);
        }
        String zIndexKey = Cue.KEY_Z_INDEX;
        if (bundle.containsKey(zIndexKey)) {
            cueBuilder.zIndex = bundle.getInt(zIndexKey);
        }
        // Builds the Cue from whatever combination of fields was copied above.
        return cueBuilder.build();
    }
}
