/*
 * Compose content that draws a DrawerSheet. The sheet has two remembered composable lambdas: one
 * built from args and one from the title, subtitle and args. Both also get a value remembered
 * across recompositions. When shouldExecute returns false the body is skipped.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {

	public final String title;
	public final String subtitle;
	public final Object[] args;
	public PreviewContent(
			String title,
			String subtitle,
			Object[] args) {
		this.args = args;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(
			Object composer,
			Object flags) {
		androidx.compose.runtime.Composer localComposer = (androidx.compose.runtime.Composer) composer;
		int intFlags = (Integer) flags;
		int previewActivityValue = PreviewActivity.a;
		// The body runs unless the low two bits of flags equal 2. Otherwise skipToGroupEnd() runs instead.
		if (localComposer.shouldExecute((intFlags & 3) != 2, intFlags & 1)) {
			Object rememberedValue = localComposer.rememberedValue();
			// A new value from p.a(0) is made only when rememberedValue() returns this sentinel. It is then
			// passed to updateRememberedValue().
			if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				rememberedValue = androidx.compose.runtime.p.a(0);
				localComposer.updateRememberedValue(rememberedValue);
			}
			// Both lambdas receive this same remembered object, so the drawer content and the text
			// read one shared value.
			final IntValueSource animatable = (IntValueSource) rememberedValue;
			DrawerComponents.DrawerSheet(null,
					null,
					null,
					null,
					null,
					androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(958604965, true, new PreviewArgsContent(animatable, args), localComposer, 54),
					0,
					false,
					null,
					0.0F,
					0L,
					0L,
					0L,
					0L,
					0L,
					androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(57310875, true, new TextWithArgs(title,
							subtitle,
							args,
							animatable
						), localComposer, 54),
				localComposer,
				196608,
				131039
			);
		} else {
			localComposer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
