/*
 * Bottom-sheet content lambda that takes a column scope, a sheet back-stack entry, the composer
 * and change flags. It only casts them, emits nothing and returns Unit; a null or non-Integer
 * fourth argument still throws on unboxing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeContentFunction4 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope bottomSheetScope = (ColumnScope) obj;
        SheetBackStackEntry sheetBackStackEntry = (SheetBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Integer) obj4).intValue();
        return Unit.INSTANCE;
    }
}
