/*
 * Groups three helpers. A static method appends a long and two strings to a builder in that order.
 * An extractor factory is provided. An Rx mapping function turns a PaymentDeviceV2 into its id.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import net.quarotro.android.payments.core.models.PaymentDeviceV2;

import rx.functions.Func1;

public final class LongAppender implements Func1, ExtractorsProvider {

	public static void appendAll(
		long j,
		String a,
		String b,
		StringBuilder result
	) {
		result.append(j);
		result.append(a);
		result.append(b);
	}

	@Override
	public Extractor2[] createDefaultExtractors() {
		// Each call builds a new one-element array whose TimestampAdjuster starts at 0.
		return new Extractor2[] {
			new StreamExtractor(
				1,
				SubtitleDecoder.Factory.INSTANCE,
				new TimestampAdjuster(0L),
				new ClosedCaptionFormatParser(ImmutableList.t()))
		};
	}

	@Override
	public Object call(Object i) {
		PaymentDeviceV2 paymentDeviceV2 = (PaymentDeviceV2) i;
		return paymentDeviceV2.id;
	}
}
