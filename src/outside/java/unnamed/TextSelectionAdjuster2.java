/*
 * Implements the selection interface c by passing each request to d.a together with the constant
 * c$a$b.a and returning that result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.c$a$b;

public final class TextSelectionAdjuster2 implements androidx.compose.foundation.text.selection.c {
   @Override // androidx.compose.foundation.text.selection.c
   public final androidx.compose.foundation.text.selection.b a(androidx.compose.foundation.text.selection.g request) {
      return androidx.compose.foundation.text.selection.d.a(request, c$a$b.a);
   }
}
