/*
 * Generic interface with no members, typed by a source type and a target type.
 */
package unnamed;

public interface Converter<F, T>
{
}
