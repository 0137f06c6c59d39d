/*
 * Factory that turns an ItemGroup into an ImmutableList of GroupSelector.Entry objects, one per
 * index, each carrying the shared source, tag and label.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollectionMappingCallback implements GroupSelector.EntryInfo.Factory {
    public final GroupSelector.Options source;
    public final String tag;
    public final String label;

    public CollectionMappingCallback(GroupSelector.Options options, String tag, String label) {
        this.source = options;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final List create(int i, ItemGroup group, int[] iArr) {
        ImmutableList.b ignored = ImmutableList.b;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        // iArr is read at the same index as the group, so it must hold at least group.length
        // values. An empty group yields an empty list.
        for (int i2 = 0; i2 < group.length; i2++) {
            builder.c(new GroupSelector.Entry(i, group, i2, this.source, iArr[i2], this.tag, this.label));
        }
        return builder.f();
    }
}
