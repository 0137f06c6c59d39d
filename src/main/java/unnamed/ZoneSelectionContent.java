package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere; written from its one caller, ZoneSelection, which hands it as the card's content to the card's
 * Surface (through rememberComposableLambda, which swaps its block for each new one): it draws ZoneSelectionCard with
 * the values it was built with, unless nothing changed. A plain function object, as the compiled lambdas are: with a
 * composable lambda (itself a ComposableLambdaImpl) nested in the remembered one, the card kept drawing its first
 * (empty) model.
 */
public final class ZoneSelectionContent implements Function2 {
    public final SelectedAreaDomainModel state;
    public final String subtitle;
    public final long backgroundColor;
    public final int cornerRadius;
    public final Function1 onInfoClick;
    public final String title;
    public final Function1 onSelectZoneClick;

    public ZoneSelectionContent(SelectedAreaDomainModel state, String subtitle, long backgroundColor, int cornerRadius,
            Function1 onInfoClick, String title, Function1 onSelectZoneClick) {
        this.state = state;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.onInfoClick = onInfoClick;
        this.title = title;
        this.onSelectZoneClick = onSelectZoneClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ZoneSelectionCardKt.ZoneSelectionCard(state, subtitle, backgroundColor, cornerRadius, onInfoClick, title,
                    onSelectZoneClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
