/*
 * Replays a call to MessageHeaders.MessageHeader with the title, modifier, subtitle, icon,
 * integer, alignment and content lambda captured at construction, so invoking it again draws the
 * same header. The flag word passed on is the captured $changed with its lowest bit set, run
 * through updateChangedFlags, while $defaultFlags goes through untouched, so any parameters that
 * took defaults in the first call take them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon;

public final class MessageHeaderContent implements Function2 {
    public final androidx.compose.ui.Alignment.Horizontal $alignment;
    public final int $changed;
    public final ComposableLambdaImpl content;
    public final int $defaultFlags;
    public final Modifier $modifier;
    public final String $subtitle;
    public final MessageHeaderIcon $this_MessageHeader;
    public final int $titleColorAlphaIndex;
    public final String $titleText;

    public MessageHeaderContent(String str, Modifier modifier, String str2, MessageHeaderIcon messageHeaderIcon, int i, androidx.compose.ui.Alignment.Horizontal alignment, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.$titleText = str;
        this.$modifier = modifier;
        this.$subtitle = str2;
        this.$this_MessageHeader = messageHeaderIcon;
        this.$titleColorAlphaIndex = i;
        this.$alignment = alignment;
        this.content = composableLambdaImpl;
        this.$changed = i2;
        this.$defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null flag argument fails on the line above; its value is otherwise ignored. OR with 1
        // sets the lowest bit, so a captured 6 becomes 7 before updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        MessageHeaders.MessageHeader(this.$titleText, this.$modifier, this.$subtitle, this.$this_MessageHeader, this.$titleColorAlphaIndex, this.$alignment, this.content, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
