/*
 * Adapts one of two composable calls to a Compose restartable lambda. The constructor that is used
 * sets id, and that choice decides which call invoke replays. Id 0 renders AndroidFragmentView
 * with a content function and create and update callbacks. Id 1 renders a bullet list from a
 * title, items and a modifier. Each branch passes the stored changed flags on, with bit 0 set,
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen;

public final class ComposableLambdaWrapper6 implements Function2 {

    /**
     * Holds 0 for the function-based constructor and 1 for the title-and-list constructor. Any
     * value other than 0 takes the bullet-list branch.
     */
    public final int id;

    public final Object first;

    public final Object second;

    public final Object third;
    /**
     * These are the change flags of the original call. They are stored so the restarted call can
     * replay them.
     */
    public final int changed;

    public ComposableLambdaWrapper6(String title, List items, Modifier modifier, int changed) {
        this.id = 1;
        this.first = title;
        this.second = items;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument, the Composer, is used; the second is ignored.
        switch (this.id) {
            case 0:
                Composer composer2 = (Composer) o;
                FragmentViewKt.AndroidFragmentView((Function3) this.first, (Function1) this.second, (Function1) this.third, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) o;
                ProductPackageRevampV2VariantBScreen.bulletList((String) this.first, (List) this.second, (Modifier) this.third, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableLambdaWrapper6(Function3 content, Function1 onCreate, Function1 onUpdate, int changed) {
        this.id = 0;
        this.first = content;
        this.second = onCreate;
        this.third = onUpdate;
        this.changed = changed;
    }
}
