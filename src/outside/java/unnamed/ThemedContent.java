/*
 * Composable wrapper that reads the ThemeConfig held in TextStyles.defaultFontFamily and provides
 * its textStyle around the given content through DialogKt.ProvideStyle, or skips the group when
 * the Composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
	public final Function2<? super Composer, ? super Integer, Unit> content;

	public ThemedContent(Function2<? super Composer, ? super Integer, Unit> content) {
		this.content = content;
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// The first argument is false only when the low two bits are 2, for example intValue 2 or
		// 6. shouldExecute weighs it with bit 0, and ProvideStyle always gets a changed mask of 0.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			DialogKt.ProvideStyle(((ThemeConfig) composer.consume(TextStyles.defaultFontFamily)).textStyle, content, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
