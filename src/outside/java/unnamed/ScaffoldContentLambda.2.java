// Piece of unnamed/ScaffoldContentLambda.java (same package); not compiled. The class's
// variant 0 (a text button labelled by a string) waits here: ButtonLabelContent(String) is declared nowhere (unnamed's
// ButtonLabelContent takes a button state, progress, label and colour). Its case of invoke's switch and its constructor:
            case 0: {
                String str = (String) payload;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose skip check: when bit 0 of the changed mask is clear and bits 0-1 equal
                // 2, nothing changed and the body may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1303568378, true, new ButtonLabelContent(str), composer, 54);
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 510);
                } else {
                    // Skipping must still tell the composer so the group stays balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

    public ScaffoldContentLambda(String str, Function0 function0) {
        this.variant = 0;
        this.onClick = function0;
        this.payload = str;
    }

