// Piece of PaymentProfileEvent.kt: its companion's members (a lock, a cached sink and an EditText
// text-watcher binder) merged into the event class; they wait for CachedSink, TxItem and
// SelectionTextWatcher (declared nowhere) and are called by nothing.

import android.widget.EditText

// In class PaymentProfileEvent, before properties():
    companion object {
        @JvmField
        val lock = Object()

        @JvmField
        var cachedSink: CachedSink? = null

        // Lets the caller configure a watcher and attaches it to this field.
        @JvmStatic
        fun EditText.bindText(
            configBlock: TxItem.() -> Unit
        ) {
            // The config starts empty, the caller's block fills it, and only then is the watcher
            // attached.
            val config = TxItem(null)

            configBlock(config)

            this.addTextChangedListener(SelectionTextWatcher(config))
        }


    }
