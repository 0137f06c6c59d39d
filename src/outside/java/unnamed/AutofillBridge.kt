/*
 * Autofill operations a view hands off: filling a ViewStructure, looking up virtual nodes by id,
 * resetting or filling nodes, and flushing.
 */
package unnamed

import android.view.ViewStructure
import android.view.autofill.AutofillId

interface AutofillBridge {
    fun populateStructure(structure: ViewStructure)
    fun getAutofillId(virtualId: Long): AutofillId?
    fun getAutofillValue(id: AutofillId, virtualId: Long): AutofillNode?
    fun resetNode(id: AutofillId)
    fun fillValue(id: AutofillId, value: String?)
    fun flush()
}
