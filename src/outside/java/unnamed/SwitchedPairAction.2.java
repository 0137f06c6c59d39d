// Piece of unnamed/SwitchedPairAction.java (same directory); not compiled:
// FocusRequester.requestFocus() is hidden from Java in the Compose UI served (only its mangled
// requestFocus-3ESFkO8 overload with a focus direction is visible), so kind 0 does not compile from Java; it belongs
// as the first case of invoke's switch.

            case 0: {
                ((androidx.compose.ui.focus.FocusRequester) this.target).requestFocus();
                ((Function0)this.argument).invoke();
                return Unit.INSTANCE;
            }
