/*
 * Composable content for a top bar with an empty static title and a trailing close icon that runs
 * the cancel callback. When the changed bits allow skipping, it calls skipToGroupEnd instead of
 * building the bar.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarContent implements Function2 {
    public final TopAppBarScrollBehavior layoutState;
    public final Function0 onCancel;

    /**
     * The scroll behavior is passed to the bar unchanged, and the cancel callback runs when the
     * trailing icon is tapped.
     */
    public TopBarContent(TopAppBarScrollBehavior composeLayoutState, Function0 function0) {
        this.layoutState = composeLayoutState;
        this.onCancel = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits equal 2. The composer then
        // decides whether the body may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The title is an empty string in static mode, so the bar shows only its icon.
            TopBarConfig.Text textTitle = new TopBarConfig.Text("", TopBarMode.Static);
            // The icon's content description comes from a string resource, and tapping it runs
            // onCancel. (TopBarNavigationIcon is the tree's TopBarTrailingIcon, the
            // icon the rally icon set's close, which LocalDimens provides.)
            TopBarTrailingIcon topBarNavigationIcon = new TopBarTrailingIcon(composer.consume(LocalIconsKt.getLocalDimens()).close, StringResource.stringRes(R.string.b2cs_churn_survey_top_bar_content_description_cancel, composer, 0), this.onCancel);
            // The third argument is false and the fourth slot is null, so the trailing icon is the
            // only content besides the title.
            TopBarKt2.TopBar(this.layoutState, textTitle, false, null, topBarNavigationIcon, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
