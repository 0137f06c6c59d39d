// Piece of unnamed/LambdaAdapter3.kt (same directory); not compiled. The class in src/main holds its kind 0 (the
// legacy flag picker's "ui-selected" highlight). This is the
// branch of invoke's `when (_kind)` after kind 0; it WAITS FOR or9 (declared nowhere).
package unnamed

// branch of invoke's when (_kind), after kind 0
            else -> {
                val i = p1 as or9
                i.b = true
            }
