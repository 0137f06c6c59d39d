// Piece of unnamed/DispatchingFunction2.kt (same directory); not compiled. The class in src/main holds its kind 1
// (the legacy flag picker's "ui-selected" log step) and its other kind (a
// search field's value, FilterableGroupedList). This is the first branch of invoke's `when (kind)`; it WAITS
// FOR TextFieldSemantics (in src/outside).
package unnamed

// imports
import androidx.compose.ui.text.AnnotatedString

// branch of invoke's when (kind), first
        0 -> {
            TextFieldSemantics.updateText(
                (target as TextFieldSemantics).textEditor, (p1 as AnnotatedString).text, target.isDragging, target.isFocused,
            )
            // Returns true to report that the text update was handled.
            true
        }
