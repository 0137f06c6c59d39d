package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt;
import net.quarotro.android.map.find.MapFindActivity;

public final class SwitchableContentLambda implements Function2
{
    /**
     * Set by the constructor: 0 for the SelectPaymentUiState overload, 1 for the modifier
     * overload, 2 for the find map's (location, activity) overload. Any other value takes the default branch.
     */
    public final int mode;

    public final Object subject;
    public final Function1 block;

    public SwitchableContentLambda(SelectPaymentUiState subject, Function1 block, int n)
    {
        this.mode = 0;
        this.subject = subject;
        this.block = block;
    }

    public SwitchableContentLambda(int flags, androidx.compose.ui.Modifier subject, Function1 block)
    {
        this.mode = 1;
        this.block = block;
        this.subject = subject;
    }

    /**
     * The find map's content (SwitchableComposeLambda2 case 1 builds it; written from that caller, the
     * first int being its flags as in the modifier overload): the find map's graph at the given location.
     */
    public SwitchableContentLambda(int flags, String location, MapFindActivity activity)
    {
        this.mode = 2;
        this.subject = location;
        this.block = null;
        this.activity = activity;
    }

    /** The find map's activity (mode 2 only). */
    public MapFindActivity activity;

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        switch(mode)
        {
            case 0:
                Composer composer_ = (Composer)composer;
                ((Integer) integer).getClass();
                // Both branches use the constant changedBits(1) as the flag word and only cast the
                // Integer argument.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SelectAccountScreenKt.SelectAccountContent((SelectPaymentUiState)subject, block, composer_, i);
                return Unit.INSTANCE;
            case 2:
                Composer mapComposer = (Composer)composer;
                int changed = (Integer) integer;
                // Content is skipped when the changed bits show no change.
                if (mapComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MapFindNavHostKt.MapFindNavHost((String)subject, activity, mapComposer, 0);
                } else {
                    mapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)subject;
                Composer composer1 = (Composer)composer;
                ((Integer) integer).getClass();
                CloseHandlerKt.ContentWithCloseHandler(block, modifier, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
