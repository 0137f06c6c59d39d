/*
 * Measures text inside a nested mutable snapshot of the current one, wrapped in a trace section.
 * run resolves the style's text direction and replaces a null placeholder list with an empty one.
 * It then builds a g instance from the text, style, placeholders, density and loader and calls its
 * b method. Finally it applies the snapshot's changes and disposes the snapshot.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BackgroundTextMeasurer implements Runnable {
    public final androidx.compose.ui.text.font.d.a resourceLoader;

    public final androidx.compose.ui.text.AnnotatedString text;

    public final PxDpSpConverter density;

    public final List placeholders;

    public final TextStyleConfig style;

    public final LayoutDirection layoutDirection;

    public BackgroundTextMeasurer(TextStyleConfig style, LayoutDirection layoutDirection, List list, androidx.compose.ui.text.AnnotatedString text, PxDpSpConverter pxDpSpConverter, androidx.compose.ui.text.font.d.a resourceLoader) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.text = text;
        this.density = pxDpSpConverter;
        this.resourceLoader = resourceLoader;
    }

    @Override
    public final void run() {
        TextStyleConfig style = this.style;
        final LayoutDirection layoutDirection = this.layoutDirection;
        final androidx.compose.ui.text.AnnotatedString text = this.text;
        final PxDpSpConverter density = this.density;
        final androidx.compose.ui.text.font.d.a resourceLoader = this.resourceLoader;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Only a BaseSnapshot yields a nested snapshot. Any other current snapshot, or a null
            // result from takeNestedMutableSnapshot, ends in the IllegalStateException below.
            StateSnapshot parent = SnapshotHelpers.currentSnapshot();
            BaseSnapshot baseSnapshot = null;
            final BaseSnapshot baseSnapshot2;
            if (parent instanceof BaseSnapshot) {
                baseSnapshot2 = (BaseSnapshot) parent;
            } else {
                baseSnapshot2 = null;
            }
            if (baseSnapshot2 != null) {
                baseSnapshot = baseSnapshot2.takeNestedMutableSnapshot(null, null);
            }
            if (baseSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measures inside a nested snapshot; it is disposed if measuring fails.
            try {
                // What makeCurrent returns is restored in the finally block, even when measuring
                // throws.
                StateSnapshot snapshot = baseSnapshot.makeCurrent();
                try {
                    // The direction-resolved style replaces the captured one only in this local
                    // variable; the field keeps its value.
                    style = TextStyleUtilsKt.resolveTextDirection(style, layoutDirection);
                    List list = this.placeholders;
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    new androidx.compose.ui.text.g(text, style, list, density, resourceLoader).b();
                } finally {
                    StateSnapshot.restoreCurrent(snapshot);
                }
            } catch (Throwable e) {
                baseSnapshot.dispose();
                throw e;
            }
            // check throws if applying the changes conflicts with other writes; the snapshot
            // is disposed in either case.
            try {
                baseSnapshot.applyChanges().check();
            } finally {
                baseSnapshot.dispose();
            }
        } finally {
            // Runs on every path, including the read-only snapshot exception and any conflict
            // raised by check.
            Trace.endSection();
        }
    }
}
