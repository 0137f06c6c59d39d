/*
 * Composable content lambda shared by two screens, with the constructor choosing which one. The
 * ConfigBehaviorHolder constructor sets type 0, which renders the inbox content. The
 * SubscriptionPackage constructor sets type 1, which renders the package upsell. Both paths reuse
 * the same go-back callback, item callback and modifier fields, and cast $currentKey back to the
 * type their constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.messagecenter.ui.InboxScreens;

public final class ScreenContentWrapper implements Function2 {
    public final Object $currentKey;
    public final Function0 $goBack;
    public final Function1 $onItemSelected;
    public final Modifier $parentModifier;
    public final int $type;

    public ScreenContentWrapper(SubscriptionPackage subscriptionPackage, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.$type = 1;
        this.$currentKey = subscriptionPackage;
        this.$goBack = function0;
        this.$onItemSelected = function1;
        this.$parentModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            // Type 0 relies on $currentKey holding a ConfigBehaviorHolder. Each constructor pairs
            // its type with the matching key, so the cast holds, and any other pairing would throw
            // ClassCastException.
            case 0: {
                ConfigBehaviorHolder configBehaviorHolder = (ConfigBehaviorHolder) this.$currentKey;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                InboxScreens.inboxContent(this.$onItemSelected, this.$goBack, this.$parentModifier, configBehaviorHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionPackage subscriptionPackage = (SubscriptionPackage) this.$currentKey;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The upsell call takes the go-back callback before the item callback, while the
                // inbox call takes them the other way round.
                UpsellComponents.packageUpsell(subscriptionPackage, this.$goBack, this.$onItemSelected, this.$parentModifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentWrapper(Function1 function1, Function0 function0, Modifier modifier, ConfigBehaviorHolder configBehaviorHolder, int i) {
        this.$type = 0;
        this.$onItemSelected = function1;
        this.$goBack = function0;
        this.$parentModifier = modifier;
        this.$currentKey = configBehaviorHolder;
    }
}
