/*
 * Base for popup menus shown as lists. It measures adapter items to size the popup and forwards
 * list clicks to the menu behind the adapter. Subclasses handle the anchor, gravity, offsets,
 * icon, title and dismissal. Some presenter callbacks return fixed values: getId returns 0, and d
 * and h return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class ContextMenuPopupBase implements ShowableList, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    /**
     * Not assigned in this class; it stays null until a subclass or caller sets it.
     */
    public Rect contentBounds;

    /**
     * Measures every item of the adapter and returns the widest one, capped at maxWidth.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        View view;
        FrameLayout frameLayout;
        // Both specs are UNSPECIFIED with size 0, so each item reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int width = 0;
        int itemType = 0;
        view = null;
        frameLayout = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view of another type can't be recycled, so the convert view is dropped when the
            // item type changes.
            if (itemViewType != itemType) {
                itemType = itemViewType;
                view = null;
            }
            // One throwaway parent is created lazily and shared by all items so that getView can
            // inflate with layout params; an empty adapter creates none.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            View itemView = listAdapter.getView(position, view, frameLayout);
            itemView.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops early once an item reaches the cap: with maxWidth 300 and widths 120 then 310,
            // the method returns 300 and measures nothing after that.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > width) {
                width = measuredWidth;
            }
            // This view is offered as the convert view for the next item if that item has the same
            // type.
            view = itemView;
        }
        // An empty adapter gives 0; otherwise the widest width below the cap is returned, so
        // widths 120, 250 and 180 with a cap of 300 give 250.
        return width;
    }

    @Override
    public final int getId() {
        return 0;
    }

    /**
     * Does nothing, and keeps neither the context nor the menu it is given.
     */
    @Override
    public final void k(@NonNull Context context, androidx.appcompat.view.menu.f menu) {
    }

    public abstract void addMenu(androidx.appcompat.view.menu.f menu);

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MenuItem menuItem;
        androidx.appcompat.view.menu.e menuAdapter;
        int flags;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // When headers or footers wrap the list, the menu adapter is the wrapped one, but getItem
        // still goes through the wrapper, so the position also counts the header rows.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
            menuItem = (MenuItem) listAdapter.getItem(position);
        } else {
            menuItem = (MenuItem) listAdapter.getItem(position);
            menuAdapter = (androidx.appcompat.view.menu.e) listAdapter;
        }
        // The flag 4 is passed only when this popup is also of type b; any other popup passes 0.
        if (this instanceof androidx.appcompat.view.menu.b) {
            flags = 4;
        } else {
            flags = 0;
        }
        // Hands the clicked item, this popup and the flags to q on the menu held in field a of the
        // adapter.
        menuAdapter.a.q(menuItem, this, flags);
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    /**
     * Always returns false, whatever item it is given.
     */
    @Override
    public final boolean d(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final boolean h(androidx.appcompat.view.menu.h item) {
        return false;
    }
}
