/*
 * Extends BaseDataHolder with a read-only HolderData property.
 */
package unnamed

interface DataHolder : BaseDataHolder {
    val data: HolderData
}
