package unnamed;

/**
 * Entry points that every component exposes for the view-model factories.
 */
public final class ComponentEntryPoints {
    private ComponentEntryPoints() {
    }

    /**
     * Hands out the view-model factory of the component. It is the fragment entry point that
     * ViewModelFactoryHelper looks up, under the name the components implement.
     */
    public interface FactoryEntryPoint extends ViewModelFactoryHelper.FragmentEntryPoint {
        ViewModelFactoryHelper.EntryPointComponent getNavigationDelegate();

        @Override
        default ViewModelFactoryHelper.EntryPointComponent component() {
            return getNavigationDelegate();
        }
    }
}
