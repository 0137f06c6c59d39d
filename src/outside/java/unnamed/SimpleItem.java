/*
 * Final subclass of BaseItem that adds no members of its own.
 */
package unnamed;

public final class SimpleItem extends BaseItem {
}
