/*
 * A read-only source of a screen's name, options, status, description and footer text.
 */
package unnamed

interface ScreenModel {
    fun getName(): String
    fun getItems(): List<BuyTimeOption>
    fun getStatus(): ChooserId
    fun getDescription(): String
    fun getFooter(): String
}
