/*
 * Bundles six collaborators passed in at construction and exposes them as public final fields,
 * while implementing ErrorMessageMapper by delegating to the supplied ErrorMapper.
 */
package unnamed;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.web.clients.QuaroTroClient;
import net.quarotro.android.epclient.web.clients.PermitsClient;
import net.quarotro.android.mvp.permits.impl.OneTimeCodeHelper;

public final class AccountsViewModel implements ErrorMessageMapper {

	public final PermitsClient permitsClient;
	public final AppContext context;
	public final QuaroTroClient quaroTroClient;
	public final OneTimeCodeHelper oneTimeCodeHelper;
	public final PermitApplicationSource permitApplicationSource;
	public final ErrorMapper errorMapper;

	public AccountsViewModel(@NonNull AppContext context,
							 @NonNull PermitsClient permitsClient,
							 @NonNull QuaroTroClient quaroTroClient,
							 @NonNull OneTimeCodeHelper oneTimeCodeHelper,
							 @NonNull PermitApplicationSource permitApplicationSource,
							 @NonNull ErrorMapper errorMapper) {
		this.context = context;
		this.permitsClient = permitsClient;
		this.quaroTroClient = quaroTroClient;
		this.oneTimeCodeHelper = oneTimeCodeHelper;
		this.permitApplicationSource = permitApplicationSource;
		this.errorMapper = errorMapper;
	}

	@NonNull
	@Override
	public final String describeError(@NonNull Throwable throwable) {
		// Every throwable takes the same path: errorMapper receives the stored context and the
		// fixed generic data-error title id, so any variation in the returned text comes from the
		// mapper alone.
		return errorMapper.formatErrorWithResId(context, throwable, StringResourceIds.generic_data_error_title);
	}

}
