package unnamed;

/**
 * Injects the progress fragment that hosts show while they wait.
 */
public interface FragmentContextEntryPoint {
    void injectWaitingFragment(WaitingFragment view);
}
