/*
 * Immutable group of assets, identified by a group and a name, with parallel arrays of ids and
 * items.
 */
package unnamed;

public final class AssetGroup {
    public final String group;
    public final long[] ids;
    public final AssetItem[] items;
    public final String name;

    public AssetGroup(String str, String str2, long[] jArr, AssetItem[] assetItemArr) {
        this.group = str;
        this.name = str2;
        this.ids = jArr;
        this.items = assetItemArr;
    }

    public final String getPathKey() {
        // Joins group and name with a slash; group "a" with name "b" gives "a/b".
        return this.group + "/" + this.name;
    }
}
