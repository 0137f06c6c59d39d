/*
 * Semantics callback that registers scope as the design info provider on the given semantics
 * setter through DesignInfoSemantics.
 */
package net.quarotro.android.inappupdate

import androidx.constraintlayout.compose.a
import unnamed.DesignInfoSemantics
import unnamed.SemanticsSetter

internal class FullScreenConfirmButtonConstraintLayout4(private val scope: a) : (SemanticsSetter) -> Unit {
    override fun invoke(semantics: SemanticsSetter) {
        DesignInfoSemantics.setDesignInfoProvider(semantics, scope)
      }
}
