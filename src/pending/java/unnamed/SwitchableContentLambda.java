package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt;

public final class SwitchableContentLambda implements Function2
{
    /**
     * Set by the constructor: 0 for the SelectPaymentUiState overload, 1 for the modifier
     * overload. Any non-zero value takes the default branch.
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
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)subject;
                Composer composer1 = (Composer)composer;
                ((Integer) integer).getClass();
                CloseHandler.ContentWithCloseHandler(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer1, modifier, block);
                return Unit.INSTANCE;
        }
    }
}
