/*
 * Composable lambda with two modes, chosen by which constructor built it. The scroll-behaviour
 * constructor sets kind 0, which draws a top bar titled from a string resource in dynamic mode
 * with the stored back callback. The two-string constructor sets kind 1, which passes both strings
 * to ModifierComposable.render.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class DualContent
implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is not stored: this constructor always sets kind to 1.
     */
    public DualContent(int n, String string, String string2) {
        this.kind = 1;
        this.first = string;
        this.second = string2;
    }

    public DualContent(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, Function0 function0) {
        this.kind = 0;
        this.first = exitUntilCollapsedScrollBehavior;
        this.second = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only kind 0 has a case, so kind 1, and any other value, leaves the switch and takes the
        // string path below.
        switch (this.kind) {
            case 0: {
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior)this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Only the top bar path checks whether it may skip; unchanged inputs (low bits
                // equal to 2) keep the previous bar.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    TopBarKt2.TopBar(scrollBehavior, new TopBarConfig.Text(StringResource.stringRes(AccountDeletionStrings.account_deletion_title, composer, 0), TopBarMode.Dynamic), true, function0, null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // The string path never consults the incoming changed int; it casts first and second back
        // to String and always renders.
        String string = (String)this.first;
        String string2 = (String)this.second;
        Composer composer = (Composer)object;
        // updateChangedFlags(1) forces only the lowest bit, which the n & 1 checks in this
        // document read, so render is asked to run rather than skip.
        ModifierComposable.render(string, string2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
