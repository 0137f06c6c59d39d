// Stand-in for Android Maps Extensions (pl.mg6.android.maps.extensions), which Maven Central does not serve
// under this package (version 2.4.0 is served as com.androidmapsextensions, built on the old support library).
// How markers are grouped into clusters: the grid size in pixels and who gives the cluster's look.
package pl.mg6.android.maps.extensions;

public class ClusteringSettings {
    double clusterSize = 180.0;
    ClusterOptionsProvider clusterOptionsProvider;

    public ClusteringSettings clusterSize(double clusterSize) {
        this.clusterSize = clusterSize;
        return this;
    }

    public ClusteringSettings clusterOptionsProvider(ClusterOptionsProvider provider) {
        this.clusterOptionsProvider = provider;
        return this;
    }
}
