/*
 * Declares setters that push a title, hint, name, description, label, value text, error, summary,
 * enabled flag and count into an implementer.
 */
package unnamed

public interface ValueSink {
    public fun setTitle(title: String)
    public fun setHint(hint: String)
    public fun setName(name: String)
    public fun setDescription(description: String)
    public fun setLabel(label: String)
    public fun setValueText(valueText: String)
    public fun setEnabled(enabled: Boolean)
    public fun setCount(count: Int)
    public fun setError(error: String)
    public fun setSummary(summary: String)
}
