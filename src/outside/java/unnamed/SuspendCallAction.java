package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two behaviours chosen by kind. Kind 0 returns the held Rect. Any other kind passes
 * Boolean.FALSE to the collection.
 */
public final class SuspendCallAction implements Function0 {
    public final int kind;
    public final Object value;

    public SuspendCallAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Rect) this.value;
            default:
                kotlinx.coroutines.channels.a.b((ObservableCollection) this.value, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
