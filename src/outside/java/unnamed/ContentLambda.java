package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda chosen by kind. Kind 0 treats data as a PdfState and renders
 * DownloadPdfButton, while any other kind treats data as a String and renders
 * QrCodePageKt.QrCodeScreen. Both pass along the captured action and modifier, and data of the
 * wrong type throws ClassCastException.
 */
public final class ContentLambda implements Function2 {
	public final Modifier modifier;
	public final Object data;
	public final Function0<Unit> action;
	public final int flags;
	public final int kind;

	public ContentLambda(Object data, Function0<Unit> action, Modifier modifier, int flags, int kind) {
		this.kind = kind;
		this.data = data;
		this.action = action;
		this.modifier = modifier;
		this.flags = flags;
	}

	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				final PdfState pdf = (PdfState)data;
				final Composer composer = (Composer) obj;
				((Integer) obj2).getClass();

				// flags | 1 sets bit 0 before updateChangedFlags, so flags 4 gives 5. obj2 must be
				// an Integer, but its value is unused.
				final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				PdfScreenKt.DownloadPdfButton(pdf, action, modifier, composer, changed);
				return Unit.INSTANCE;

			default:
				final String qr = (String)data;
				final Composer composer0 = (Composer) obj;
				((Integer)obj2).getClass();
				final int changed0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				// QrCodeScreen takes the changed mask and composer first, then the modifier, the
				// string and the action, which is not the order PdfScreenKt uses.
				net.quarotro.android.parking.flows.components.qrcodepage.QrCodePageKt.QrCodeScreen(changed0, composer0, modifier, qr, action);
				return Unit.INSTANCE;
		}
	}
}
