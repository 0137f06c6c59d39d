/*
 * UI action chosen by kind. Kind 0 creates an OnBackPressedDispatcher whose fallback runnable
 * wraps the BackHandlerHost. Kind 1 opens a fixed web page from the Context. Any other kind sets
 * the target MutableState to the QUAROTRO flavor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.flavors.Flavor;
import androidx.compose.runtime.MutableState;

public final class UiActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public UiActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BackHandlerHost host = (BackHandlerHost) this.target;
                return new OnBackPressedDispatcher(new CompletionRunnable2(host));
            case 1:
                ((Context) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.acme.example/nl/prijzen")));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Flavor.QUAROTRO);
                return Unit.INSTANCE;
        }
    }
}
