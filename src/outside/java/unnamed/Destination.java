/*
 * Fills a ChooserScope with selection menu items for a text field. It reads the manager's m()
 * value and text, and maps its selection range through the offset mapper into transformed
 * positions. On API 28 and above, a PlatformSelectionBehaviorsImpl text source adds the items.
 * Otherwise the j instance adds them directly. Either way, resolved apps for the text are added
 * through PackageListBuilder once both text and a mapped range exist.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Destination implements Function2 {
    public final CoroutineScope scopeProvider;
    public final TextFieldSelectionManager manager;

    public Destination(TextFieldSelectionManager textFieldSelectionManager, CoroutineScope coroutineScopeProvider) {
        this.manager = textFieldSelectionManager;
        this.scopeProvider = coroutineScopeProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChooserScope chooserScope = (ChooserScope) obj;
        Context context = (Context) obj2;
        final TextFieldSelectionManager textFieldSelectionManager = this.manager;
        final boolean enabled = textFieldSelectionManager.m();
        final androidx.compose.ui.text.AnnotatedString text = textFieldSelectionManager.p();
        final String fullText;
        // With no text, fullText stays null and both app-listing calls below are skipped.
        if (text != null) {
            fullText = text.b;
        } else {
            fullText = null;
        }
        final PackedIntRange selection = textFieldSelectionManager.x;
        final PackedIntRange packedIntRange;
        if (selection != null) {
            // Each end is converted separately and then repacked. For example, original offsets 2
            // and 5 become whatever originalToTransformed returns for 2 and for 5.
            long packed = selection.packed;
            OffsetMapper offsetMapper = textFieldSelectionManager.b;
            // map both packed ends (start in the high half, end in the low half)
            packedIntRange = new PackedIntRange(RangeAndOpUtils.packRange(offsetMapper.originalToTransformed((int) (packed >> 32)), offsetMapper.originalToTransformed((int) (packed & 0xffffffffL))));
        } else {
            packedIntRange = null;
        }
        final SuspendingTextSource suspendingTextSource = textFieldSelectionManager.j;
        final androidx.compose.foundation.text.selection.j selectionItems = new androidx.compose.foundation.text.selection.j(textFieldSelectionManager, this.scopeProvider, context);
        ProvidableCompositionLocal behaviorStore = CompositionDefaults.defaultLocal;
        // All five conditions must hold for the platform branch. If any one fails, for example on
        // API 27 or with no selection, the fallback runs.
        if (Build.VERSION.SDK_INT >= 28 && fullText != null && packedIntRange != null && suspendingTextSource != null && (suspendingTextSource instanceof PlatformSelectionBehaviorsImpl)) {
            ((PlatformSelectionBehaviorsImpl) suspendingTextSource).e(chooserScope, fullText, packedIntRange.packed, selectionItems);
            PackageListBuilder.addResolvedApps(chooserScope, context, enabled, fullText, packedIntRange.packed);
        } else {
            // In the fallback the j instance is invoked on the scope first. Resolved apps are
            // added afterwards only when both text and range are present.
            selectionItems.invoke(chooserScope);
            if (!(fullText == null || packedIntRange == null)) {
                PackageListBuilder.addResolvedApps(chooserScope, context, enabled, fullText, packedIntRange.packed);
            }
        }
        return Unit.INSTANCE;
    }
}
