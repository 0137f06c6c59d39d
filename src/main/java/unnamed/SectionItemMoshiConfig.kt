package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import net.quarotro.android.combinedsearch.compose.repository.SectionType

class SectionItemMoshiConfig : (Moshi.Builder) -> Moshi.Builder {
    override fun invoke(builder: Moshi.Builder): Moshi.Builder {
        // Base adapter with no fallback; the next adapter is this one with a fallback.
        val enumAdapter = EnumJsonAdapter.create(SectionType::class.java)
        // Unrecognized SectionType names map to UNKNOWN instead of failing the parse.
        val unknownFactory = enumAdapter.withUnknownFallback(SectionType.UNKNOWN)
        builder.add(SectionType::class.java, unknownFactory)

        // Picks the SectionItem subtype from the "type" JSON field; only Place and ParkingArea are
        // registered.
        val polymorphicBuilder = PolymorphicJsonAdapterFactory.of(
            SectionItem::class.java,
            "type",
        ).withSubtype(
            SectionItem.Place::class.java,
            SectionType.Place.jsonName,
        ).withSubtype(
            SectionItem.ParkingArea::class.java,
            SectionType.ParkingArea.jsonName,
        )

        // Items whose type label is unmatched decode to SectionItem.Unknown (its shared instance);
        // the factory is rebuilt with the same labels and subtypes and the fallback attached.
        val factory = polymorphicBuilder.withDefaultValue(SectionItem.Unknown.unknown)
        builder.add(factory)
        return builder
    }
}
