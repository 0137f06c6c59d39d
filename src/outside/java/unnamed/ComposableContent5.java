/*
 * Compose restart lambda that calls ListViewComposables.Content again with the captured list view,
 * text, key-value store and content, plus the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent5 implements Function2 {
    public final ListView2 listView;
    public final String text;
    public final KeyValueStore keyValueStore;
    public final Function2 content;

    public ComposableContent5(ListView2 listView, String text, KeyValueStore keyValueStore, Function2 content, int changed) {
        this.listView = listView;
        this.text = text;
        this.keyValueStore = keyValueStore;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the force bit 1 alone, so this call never carries argument-change
        // information and always recomposes. The second invoke argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ListViewComposables.Content(this.listView, this.text, this.keyValueStore, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
