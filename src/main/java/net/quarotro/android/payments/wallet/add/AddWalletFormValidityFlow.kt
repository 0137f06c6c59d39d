/*
 * Merges the latest state of each text-field flow into one Boolean flow that emits true only when
 * every field's isValid is true. Collection uses the coroutines library's internal combine, which
 * reruns the transform whenever any source emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package net.quarotro.android.payments.wallet.add

import kotlinx.coroutines.flow.internal.combineInternal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TextFieldState

class AddWalletFormValidityFlow(
    private val flows: Array<Flow<TextFieldState>>,
) : Flow<Boolean> {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(
            flows = flows,
            arrayFactory = { arrayOfNulls(flows.size) },
            transform = { array ->
                array.all { it.isValid == true }
                    .also { allFormValuesValid ->
                        emit(allFormValuesValid)
                    }
            },
        )
    }
}
