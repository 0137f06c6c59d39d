package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingTitleContent implements Function2 {
    public final String title;

    public LoadingTitleContent(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0, and whether the low two bits differ from 2, go to composer.shouldExecute. When it returns
        // false, composer.skipToGroupEnd runs instead of drawing the title.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogKt.StyledText(this.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
