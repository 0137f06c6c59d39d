/*
 * Sampling config flag that supplies the class name and property key for the fragment sampling
 * percentage; instance is a static slot for one shared object.
 */
package unnamed;

public final class FragmentSamplingRateConfig extends SamplingConfigFlag {
    public static FragmentSamplingRateConfig instance;

    @Override
    public final String getClassName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getPropertyKey() {
        return "fragment_sampling_percentage";
    }
}
