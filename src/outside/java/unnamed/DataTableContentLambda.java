/*
 * Recomposition callback that draws the data table for the captured rows. It ignores the changed
 * integer it receives and always passes updateChangedFlags(1).
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parkingarea.ux.tariff.table.DataTableKt;

public final class DataTableContentLambda implements Function2 {
    public final List $rows;

    /**
     * The int argument is not stored.
     */
    public DataTableContentLambda(List list, int i) {
        this.$rows = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DataTableKt.DataTable(this.$rows, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
