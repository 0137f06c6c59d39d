/*
 * Fills a slot content holder with menu entries built from the menu data's components, walking
 * them in list order. Item entries become content with a label lambda, an optional icon and a
 * deferred action tied to the handle. Remote action items are added through the context, empty
 * state holders add a shared placeholder item, and elements of any other type add nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupItemsAction implements Function1 {
    public final TextContextMenuData menuData;
    public final Context context;
    public final AutoCloseableHandle handle;

    public PopupItemsAction(TextContextMenuData menuData, Context context, AutoCloseableHandle handle) {
        this.menuData = menuData;
        this.context = context;
        this.handle = handle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        SlotContentHolder slotContentHolder = (SlotContentHolder) arg;
        List<ChooserElement> list = this.menuData.components;
        // The size is read once, so the list must not change while the loop runs.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChooserElement chooserElement = list.get(i);
            if (chooserElement instanceof ChooserItemEntry) {
                ChooserItemEntry chooserItemEntry = (ChooserItemEntry) chooserElement;
                // The icon slot stays empty when the entry has no icon.
                SlotContentHolder.addContent(slotContentHolder, new ComposeBranchLambda(chooserItemEntry), chooserItemEntry.iconId == 0 ? null : new ComposableLambdaImpl(-1930700965, true, new DefaultTextContextMenuDropdownProvider_androidKt$a(chooserItemEntry)), new DeferredAction14(1, chooserItemEntry, this.handle), 6);
            } else if (chooserElement instanceof TextContextMenuRemoteActionItem) {
                // Remote action items are added only on API 28 and later; on older devices they
                // are silently dropped.
                if (Build.VERSION.SDK_INT >= 28) {
                    RemoteActionItems.addItem(slotContentHolder, this.context, (TextContextMenuRemoteActionItem) chooserElement);
                }
            } else if (chooserElement instanceof EmptyStateHolder) {
                // Every empty state holder adds the same shared item, so repeats add repeated
                // references to one object.
                slotContentHolder.contentItems.add(MenuItemLambdas.emptyItem);
            }
        }
        return Unit.INSTANCE;
    }
}
