package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * LinkText as the hand-compiled Kotlin callers name it: they pass the composer and changed flags
 * themselves, which Kotlin allows only for a call that Java makes. Its compiled name carries
 * Kotlin's value-class suffix, which Java source cannot name, so the call goes through a handle
 * with the same parameters.
 */
public final class LinkedText {

    private LinkedText() {
    }

    private static final MethodHandle LINK_TEXT;

    static {
        try {
            LINK_TEXT = MethodHandles.publicLookup().findStatic(LinkTextKt.class, "LinkText-4YKlhWE",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                            boolean.class, int.class, int.class, Function1.class, Function1.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("unnamed.LinkTextKt.LinkText", e);
        }
    }

    public static void render(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow,
            int maxLines, Function1 onTextLayout, Function1 onClick, Composer composer, int changed, int defaults) {
        try {
            LINK_TEXT.invokeExact(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
