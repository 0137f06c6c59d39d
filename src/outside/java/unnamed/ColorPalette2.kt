/*
 * Holds a palette of twelve Long colours plus an isLight flag, each in Compose state so readers
 * see changes to single entries. The constructor wraps every colour in ColorUtils2 before storing
 * it. The getters and toString unwrap by casting the stored value back to ColorUtils2 and reading
 * its value. Only seven colours have getters, so toString reads the other five directly from their
 * states.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Every colour, and isLight, lives in its own MutableState state. Code holding a state can replace one
 * entry without rebuilding the palette.
 */
class ColorPalette2(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    isLight: Boolean
) {

    /**
     * Anything written into a colour state must be a ColorUtils2. Every reader casts the stored
     * value back to ColorUtils2, and any other type fails there with a ClassCastException.
     */
    val primaryState: MutableState

    val primaryVariantState: MutableState

    val secondaryState: MutableState

    val secondaryVariantState: MutableState

    val backgroundState: MutableState
    val surfaceState: MutableState
    val errorState: MutableState
    val onPrimaryState: MutableState

    val onSecondaryState: MutableState

    val onBackgroundState: MutableState
    val onSurfaceState: MutableState
    val onErrorState: MutableState
    /**
     * Holds a Boolean, not a ColorUtils2; isLight casts it straight to Boolean.
     */
    val isLightState: MutableState

    /**
     * Every state is created the same way, in constructor-parameter order. A call to
     * androidx.compose.runtime.r.o() comes before each mutableStateOf. j1i.a is passed in the
     * second position, which is Compose's snapshot mutation policy parameter.
     */
    init {
        androidx.compose.runtime.r.o()
        // The Long is wrapped in ColorUtils2 here, and getPrimary reads it back through that
        // wrapper's value.
        primaryState = androidx.compose.runtime.mutableStateOf(ColorUtils2(primary), j1i.a)
        androidx.compose.runtime.r.o()
        primaryVariantState = androidx.compose.runtime.mutableStateOf(ColorUtils2(primaryVariant), j1i.a)
        androidx.compose.runtime.r.o()
        secondaryState = androidx.compose.runtime.mutableStateOf(ColorUtils2(secondary), j1i.a)
        androidx.compose.runtime.r.o()
        secondaryVariantState = androidx.compose.runtime.mutableStateOf(ColorUtils2(secondaryVariant), j1i.a)
        androidx.compose.runtime.r.o()
        backgroundState = androidx.compose.runtime.mutableStateOf(ColorUtils2(background), j1i.a)
        androidx.compose.runtime.r.o()
        surfaceState = androidx.compose.runtime.mutableStateOf(ColorUtils2(surface), j1i.a)
        androidx.compose.runtime.r.o()
        errorState = androidx.compose.runtime.mutableStateOf(ColorUtils2(error), j1i.a)
        androidx.compose.runtime.r.o()
        onPrimaryState = androidx.compose.runtime.mutableStateOf(ColorUtils2(onPrimary), j1i.a)
        androidx.compose.runtime.r.o()
        onSecondaryState = androidx.compose.runtime.mutableStateOf(ColorUtils2(onSecondary), j1i.a)
        androidx.compose.runtime.r.o()
        onBackgroundState = androidx.compose.runtime.mutableStateOf(ColorUtils2(onBackground), j1i.a)
        androidx.compose.runtime.r.o()
        onSurfaceState = androidx.compose.runtime.mutableStateOf(ColorUtils2(onSurface), j1i.a)
        androidx.compose.runtime.r.o()
        onErrorState = androidx.compose.runtime.mutableStateOf(ColorUtils2(onError), j1i.a)
        androidx.compose.runtime.r.o()
        isLightState = androidx.compose.runtime.mutableStateOf(isLight, j1i.a)
    }

    /**
     * Every colour getter follows the same path: cast the state to xeh, call getValue, cast the
     * result to ColorUtils2 and return its Long value.
     */
    fun getBackground(): Long {
        return ((backgroundState as xeh).getValue() as ColorUtils2).value
    }

    fun getError(): Long {
        return ((errorState as xeh).getValue() as ColorUtils2).value
    }

    fun getOnBackground(): Long {
        return ((onBackgroundState as xeh).getValue() as ColorUtils2).value
    }

    fun getOnSurface(): Long {
        return ((onSurfaceState as xeh).getValue() as ColorUtils2).value
    }

    fun getPrimary(): Long {
        return ((primaryState as xeh).getValue() as ColorUtils2).value
    }

    fun getSecondary(): Long {
        return ((secondaryState as xeh).getValue() as ColorUtils2).value
    }

    fun getSurface(): Long {
        return ((surfaceState as xeh).getValue() as ColorUtils2).value
    }

    /**
     * Unlike the colour getters, nothing is unwrapped here; the stored value is cast directly to
     * Boolean.
     */
    fun isLight(): Boolean {
        return (isLightState as xeh).getValue() as Boolean
    }

    /**
     * Labels the output Colors( rather than the class name. Every colour goes through
     * ColorUtils2.describe, and isLight comes last as a plain Boolean.
     */
    override fun toString(): String {
        val sb = StringBuilder("Colors(primary=")
        sb.append(ColorUtils2.describe(getPrimary()))
        sb.append(", primaryVariant=")
        sb.append(ColorUtils2.describe(((primaryVariantState as xeh).getValue() as ColorUtils2).value))
        sb.append(", secondary=")
        sb.append(ColorUtils2.describe(getSecondary()))
        sb.append(", secondaryVariant=")
        sb.append(ColorUtils2.describe(((secondaryVariantState as xeh).getValue() as ColorUtils2).value))
        sb.append(", background=")
        sb.append(ColorUtils2.describe(getBackground()))
        sb.append(", surface=")
        sb.append(ColorUtils2.describe(getSurface()))
        sb.append(", error=")
        sb.append(ColorUtils2.describe(getError()))
        sb.append(", onPrimary=")
        // No separate append of ", onSecondary=" follows, so that label reaches the output only
        // through this ColorAppender call, which also receives the onPrimary value.
        ColorAppender.append(((onPrimaryState as xeh).getValue() as ColorUtils2).value, ", onSecondary=", sb)
        sb.append(ColorUtils2.describe(((onSecondaryState as xeh).getValue() as ColorUtils2).value))
        sb.append(", onBackground=")
        sb.append(ColorUtils2.describe(getOnBackground()))
        sb.append(", onSurface=")
        sb.append(ColorUtils2.describe(getOnSurface()))
        sb.append(", onError=")
        sb.append(ColorUtils2.describe(((onErrorState as xeh).getValue() as ColorUtils2).value))
        sb.append(", isLight=")
        sb.append(isLight())
        sb.append(')')
        return sb.toString()
    }
}
