package unnamed

import android.widget.EditText

public class PaymentProfileEvent(val eventType: Int) : ConfigSection{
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


    /**
     * Both branches give an empty map, so neither event has properties.
     */
    override fun properties(): Map<String, AnalyticsParam> = when (eventType) {
        2 -> emptyMap()
        else -> emptyMap()
    }

    /**
     * Event type 2 is the expense note tap; any other value is the card add failure.
     */
    override val name: String
        get() = when (eventType) {
            2 -> "charging-summary-add-expense-note-tapped"
            else -> "payment-profile-card-add-failed"
        }
}
