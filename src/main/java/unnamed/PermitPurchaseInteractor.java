package unnamed;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.web.clients.PermitsClient;
import net.quarotro.android.mvp.permits.impl.OneTimeCodeHelper;

/**
 * The permit purchase review's data: the permits client and the stored permit applications
 * (permitStore). AppFragmentInjector's provider 15 builds one for each PermitPurchasePresenter.
 */
public final class PermitPurchaseInteractor {

	public final AppContext context;
	public final PermitsClient client;
	public final OneTimeCodeHelper oneTimeCodeHelper;
	public final PermitApplicationSource permitStore;
	public final ErrorMapper errorMapper;

	public PermitPurchaseInteractor(@NonNull AppContext context,
									@NonNull PermitsClient client,
									@NonNull OneTimeCodeHelper oneTimeCodeHelper,
									@NonNull PermitApplicationSource permitStore,
									@NonNull ErrorMapper errorMapper) {
		this.context = context;
		this.client = client;
		this.oneTimeCodeHelper = oneTimeCodeHelper;
		this.permitStore = permitStore;
		this.errorMapper = errorMapper;
	}
}
