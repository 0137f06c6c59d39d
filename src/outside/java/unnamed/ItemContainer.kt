/*
 * Declares a container type specialized to ContainerItem elements, adding nothing further.
 */
package unnamed

class ItemContainer : TypedContainer<ContainerItem>()
