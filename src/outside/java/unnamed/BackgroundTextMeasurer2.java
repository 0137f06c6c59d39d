/*
 * Runnable that measures one string inside a nested mutable Compose snapshot, all within a trace
 * section. run opens the snapshot from the current one, enters it, resolves style defaults for the
 * layout direction, builds a FontRegistry with two empty range lists and calls measure. Afterwards
 * it applies and checks the snapshot, and disposes it on every path.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;

public final class BackgroundTextMeasurer2 implements Runnable {
    public final String text;
    public final PxDpSpConverter density;
    public final androidx.compose.ui.text.font.d.a fontFamilyResolver;
    public final TextStyle annotatedString;
    public final LayoutDirection layoutDirection;

    public BackgroundTextMeasurer2(TextStyle textStyle, LayoutDirection layoutDirection, String text, PxDpSpConverter density, androidx.compose.ui.text.font.d.a fontFamilyResolver) {
        this.annotatedString = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        TextStyle annotatedString = this.annotatedString;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        PxDpSpConverter density = this.density;
        androidx.compose.ui.text.font.d.a fontFamilyResolver = this.fontFamilyResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = SnapshotKt.currentSnapshot();
            BaseSnapshot parent = null;
            if (current instanceof BaseSnapshot) {
                parent = (BaseSnapshot) current;
            }
            BaseSnapshot nested;
            // A current snapshot that is not a BaseSnapshot and a null nested snapshot end in the
            // same IllegalStateException, so measuring never runs outside a nested mutable
            // snapshot.
            if (parent == null || (nested = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = nested.enter();
                try {
                    TextStyle resolvedStyle = TextStyleUtilsKt.resolveDefaults(annotatedString, layoutDirection);
                    List emptyList = CollectionsKt.emptyList();
                    List<androidx.compose.ui.text.AnnotatedString.Range<SpanStyleData>> emptyList2 = CollectionsKt.emptyList();
                    FontRegistry fontRegistry = new FontRegistry(text, resolvedStyle, emptyList, emptyList2, fontFamilyResolver, density);
                    fontRegistry.measure();
                } finally {
                    // Restores the previous current snapshot even when measuring throws, so the
                    // thread does not stay inside the nested one.
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable th) {
                // On failure the nested snapshot is disposed before rethrowing, and the apply step
                // is skipped.
                nested.dispose();
                throw th;
            }
            try {
                // Apply publishes changes made while measuring to the parent snapshot, and check
                // throws if that apply failed; dispose still runs.
                nested.apply().check();
            } finally {
                nested.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}
