/*
 * Converts a subtitle cue into a Bundle holding the text and its custom spans, every layout and
 * style field under its own key, and an optional bitmap as PNG bytes. Span kinds are written in a
 * fixed order (ruby, emphasis, upright, voice), each tagged with its own type code.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class SpannedTextBundler implements Converter2 {

    @Override
    public final Object apply(Object input) {
        SubtitleCue info = (SubtitleCue) input;
        Bitmap bitmap = info.bitmap;
        Bundle bundle = new Bundle();
        CharSequence text = info.text;
        // With null text, neither the text key nor any span list is written, though the layout
        // fields below still are.
        if (text != null) {
            bundle.putCharSequence(SubtitleCue.KEY_TEXT, text);
            // Plain CharSequence text is stored as it is; span extraction needs Spanned so that
            // spans can be queried over the full range.
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                String keyPrefix = SpanBundleHelper.keyPrefix;
                ArrayList spans = new ArrayList();
                for (RubyTextSpan rubySpan : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                    rubySpan.getClass();
                    Bundle rubyBundle = new Bundle();
                    rubyBundle.putString(RubyTextSpan.KEY_TEXT, rubySpan.rubyText);
                    rubyBundle.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position);
                    // Each span becomes one bundle from bundleSpan, which gets the spanned text,
                    // the span, a type code (1 ruby, 2 emphasis, 3 upright, 4 voice) and the
                    // kind-specific extras.
                    spans.add(SpanBundleHelper.bundleSpan(spanned, rubySpan, 1, rubyBundle));
                }
                for (EmphasisMarkSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class)) {
                    emphasisSpan.getClass();
                    Bundle emphasisBundle = new Bundle();
                    emphasisBundle.putInt(EmphasisMarkSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                    emphasisBundle.putInt(EmphasisMarkSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                    emphasisBundle.putInt(EmphasisMarkSpan.KEY_POSITION, emphasisSpan.position);
                    spans.add(SpanBundleHelper.bundleSpan(spanned, emphasisSpan, 2, emphasisBundle));
                }
                for (UprightTextSpan uprightSpan : spanned.getSpans(0, spanned.length(), UprightTextSpan.class)) {
                    // Upright spans carry no fields, so null is passed for the extras.
                    spans.add(SpanBundleHelper.bundleSpan(spanned, uprightSpan, 3, null));
                }
                for (SpeakerVoiceSpan voiceSpan : spanned.getSpans(0, spanned.length(), SpeakerVoiceSpan.class)) {
                    voiceSpan.getClass();
                    Bundle voiceBundle = new Bundle();
                    voiceBundle.putString(SpeakerVoiceSpan.KEY_NAME, voiceSpan.name);
                    spans.add(SpanBundleHelper.bundleSpan(spanned, voiceSpan, 4, voiceBundle));
                }
                // An empty list is not stored, so text without these spans has no custom-span key
                // at all.
                if (!spans.isEmpty()) {
                    bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, spans);
                }
            }
        }
        // Alignments are stored as Serializable values under their own keys.
        bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, info.textAlignment);
        bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, info.multiRowAlignment);
        bundle.putFloat(SubtitleCue.KEY_LINE, info.line);
        bundle.putInt(SubtitleCue.KEY_LINE_TYPE, info.lineType);
        bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, info.lineAnchor);
        bundle.putFloat(SubtitleCue.KEY_POSITION, info.position);
        bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, info.positionAnchor);
        bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, info.textSizeType);
        bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, info.textSize);
        bundle.putFloat(SubtitleCue.KEY_SIZE, info.size);
        bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, info.bitmapHeight);
        bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, info.windowColorSet);
        bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, info.windowColor);
        bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, info.verticalType);
        bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, info.shearDegrees);
        bundle.putInt(SubtitleCue.KEY_Z_INDEX, info.zIndex);
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG ignores the quality value 0. A false return from compress fails the state check
            // before any bytes are stored.
            PreconditionChecks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }
}
