package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updates that the Compose compiler inlines into a node-emitting call (the bodies of
 * androidx.compose.runtime.Updater's set, init and reconcile, which Java cannot call because
 * their names are mangled), and the changed-flags update of a restart lambda. The hand-written
 * compiler output in this tree calls these.
 */
public final class UpdaterUtils {

    private UpdaterUtils() {
    }

    /** Applies block with value when the node is new or value differs from the one remembered. */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Applies block with value only while the node is being inserted. */
    public static <T, V> void init(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(value, block);
        }
    }

    /** Applies block to the node only while it is being inserted. */
    public static <T> void init(Composer composer, Function1<? super T, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2<T, Unit, Unit>) (node, unit) -> block.invoke(node));
        }
    }

    /** Applies block to the current node on every composition. */
    public static <T> void reconcile(Composer composer, Function1<? super T, Unit> block) {
        composer.apply(Unit.INSTANCE, (Function2<T, Unit, Unit>) (node, unit) -> block.invoke(node));
    }

    /** The changed flags that a restart lambda passes on when it recomposes its scope. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
