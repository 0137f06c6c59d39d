/*
 * A two-argument Compose lambda that branches on caseIndex. Case 1 draws the location permission
 * content for the map find screen and passes it a remembered child lambda built from the captured
 * string and activity. Every other caseIndex returns Unit without drawing. The second constructor
 * fixes caseIndex to 1, while the first takes caseIndex explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.map.find.MapFindActivity;

public final class SwitchableComposeLambda2 implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public SwitchableComposeLambda2(int i, int caseIndex, Object obj, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 1:
                // These casts expect first to be a String and second a MapFindActivity, as the
                // second constructor sets them; any other types throw ClassCastException.
                String s = (String) first;
                MapFindActivity activity = (MapFindActivity) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i = (Integer) obj2;
                int stabilityFlags = MapFindActivity.stabilityFlags;
                // The low two bits of the changed flags equal 2 only when the caller reports no
                // changed inputs. In that case the composer may skip, and skipToGroupEnd keeps the
                // previous output.
                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
                    // rememberComposableLambda returns the same lambda instance for this key on
                    // each recomposition and updates what it captures, so the child is not rebuilt
                    // each time.
                    LocationPermissionContent.Content((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1735038745, true, new SwitchableContentLambda(1, s, activity), composer2, 54), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Case 0 (the payment confirmation popup) and the default branch (a row slot) stand in
        // src/outside/java/unnamed/SwitchableComposeLambda2.2.java: nothing in the tree builds them.
        return Unit.INSTANCE;
    }

    public SwitchableComposeLambda2(String first, MapFindActivity second) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
    }
}
