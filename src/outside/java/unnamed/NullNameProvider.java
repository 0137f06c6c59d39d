/*
 * Name provider that always returns null, meaning no name.
 */
package unnamed;

public class NullNameProvider implements NameProvider {
    @Override
    public String getName() {
        return null;
    }
}
