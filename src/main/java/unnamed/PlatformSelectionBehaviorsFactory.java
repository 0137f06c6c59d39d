/*
 * Four-argument function that casts its inputs to a coroutine context, an Android context, a
 * selected-text type and a hint locale list, in that order, then builds a
 * PlatformSelectionBehaviorsImpl from them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class PlatformSelectionBehaviorsFactory implements Function4 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Arguments must arrive in exactly this order; a mismatched type throws ClassCastException
        // before anything is built.
        CoroutineContext coroutine = (CoroutineContext) p1;
        Context context = (Context) p2;
        SelectedTextType selectedTextType = (SelectedTextType) p3;
        LocaleList hintLocales = (LocaleList) p4;
        return new PlatformSelectionBehaviorsImpl(coroutine, context, selectedTextType, hintLocales);
    }
}
