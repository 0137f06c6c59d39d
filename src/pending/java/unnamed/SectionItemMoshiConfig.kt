package unnamed

import com.squareup.moshi.Moshi
import java.util.Collections
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.combinedsearch.compose.repository.SectionType

class SectionItemMoshiConfig : (Moshi.Builder) -> Moshi.Builder {
    override fun invoke(builder: Moshi.Builder): Moshi.Builder {
        // Base adapter with no fallback, used only to obtain the enum type for the next adapter.
        val enumAdapter = EnumAdapter(SectionType::class.java, null, false)
        // Unrecognized SectionType names map to UNKNOWN instead of failing the parse.
        val unknownFactory = EnumAdapter(enumAdapter.enumType, SectionType.UNKNOWN, true)
        builder.add(SectionType::class.java, unknownFactory)

        // Picks the SectionItem subtype from the "type" JSON field; only Place and ParkingArea are
        // registered.
        val polymorphicBuilder = PolymorphicAdapterFactory(
            SectionItem::class.java,
            "type",
            Collections.emptyList(),
            Collections.emptyList(),
            null,
        ).withSubtype(
            SectionItem.Place::class.java,
            SectionType.Place.getJsonName(),
        ).withSubtype(
            SectionItem.ParkingArea::class.java,
            SectionType.ParkingArea.getJsonName(),
        )

        // Items whose type label is unmatched decode to SectionItem.Unknown.
        val unknownAdapter = FallbackHandler(
            polymorphicBuilder,
            SectionItem.Unknown,
        )
        // Rebuilt from the same labels and subtypes so that the fallback adapter is attached.
        val factory = PolymorphicAdapterFactory(
            polymorphicBuilder.baseType,
            polymorphicBuilder.labelKey,
            polymorphicBuilder.labels,
            polymorphicBuilder.subtypes,
            unknownAdapter,
        )
        builder.add(factory)
        return builder
    }
}
