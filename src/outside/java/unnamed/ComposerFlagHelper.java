/*
 * Passes three booleans to a composer in a fixed order; as a listener callback it only casts its
 * argument to PlayerEventListener.
 */
package unnamed;

public final class ComposerFlagHelper implements Validation.ListenerCallback {
    public static void applyFlags(androidx.compose.runtime.Composer composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.Y(flag1);
        composer.Y(flag2);
        composer.Y(flag3);
    }
    @Override
    public void invoke(Object p0) {
        ((PlayerEventListener) p0).getClass();
    }
}
