/*
 * Insets listener that adds the system inset heights to the docked toolbar's top and bottom
 * padding. Each side is controlled by an optional boolean on the layout, and the insets are
 * returned unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

public final class DockedToolbarInsetsListener implements InsetsPaddingUtils.InsetsListener {
    public final DockedToolbarLayout toolbarLayout;

    public DockedToolbarInsetsListener(DockedToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public final WindowInsetsCompat applyInsets(View view, @NonNull WindowInsetsCompat insets, @NonNull InsetsPaddingUtils.InitialPadding padding) {
        DockedToolbarLayout dockedToolbarLayout = this.toolbarLayout;
        Boolean paddingBottom = dockedToolbarLayout.b;
        Boolean paddingTop = dockedToolbarLayout.a;
        // The padding is left untouched only when both settings are explicitly false; a null on
        // either side falls through to the default rule.
        if (paddingTop != null && paddingBottom != null && !paddingTop && !paddingBottom) {
            return insets;
        }
        InsetsValues systemInsets = insets.e(WindowInsetsCompat.o.h() | WindowInsetsCompat.o.b() | WindowInsetsCompat.o.c());
        int bottom = systemInsets.bottom;
        int top = systemInsets.top;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without an explicit setting, gravity and fitsSystemWindows decide which side gets the inset
        int defaultTop = DockedToolbarLayout.a(dockedToolbarLayout, lp, 48) && paddingTop == null && dockedToolbarLayout.getFitsSystemWindows() ? top : 0;
        int defaultBottom = DockedToolbarLayout.a(dockedToolbarLayout, lp, 80) && paddingBottom == null && dockedToolbarLayout.getFitsSystemWindows() ? bottom : 0;
        // An explicit setting wins over the default: true takes the full inset and false takes 0.
        // For example, a bottom inset of 24 with the setting true adds 24.
        int bottomInset = paddingBottom != null ? (paddingBottom.booleanValue() ? bottom : 0) : defaultBottom;
        int topInset = paddingTop != null ? (paddingTop.booleanValue() ? top : 0) : defaultTop;
        // The additions go into the passed padding object, which is then applied relative to the
        // layout direction.
        padding.top += topInset;
        padding.bottom += bottomInset;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
