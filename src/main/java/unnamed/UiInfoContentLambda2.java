/*
 * Compose content lambda that shows the held UiInfo title as text in the extra-small title style
 * read from a composition local, or skips to the end of its group when told to.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.UiInfo;

public final class UiInfoContentLambda2 implements Function2 {
    public final UiInfo uiInfo;

    public UiInfoContentLambda2(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two bits equal 2, e.g. flags 6. The low
        // bit is passed on separately.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Text(this.uiInfo.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer.consume(ProviderHolder2.provider).getTitleExtraSmall(), composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
