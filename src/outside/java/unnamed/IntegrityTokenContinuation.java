/*
 * Continuation step that turns a generated nonce into a Play Integrity token request and returns
 * that request's Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenContinuation implements TaskContinuation {
    public final IntegrityTokenRequester requester;

    public IntegrityTokenContinuation(IntegrityTokenRequester integrityTokenRequester) {
        this.requester = integrityTokenRequester;
    }

    @Override
    public final Task then(Object o) {
        // The previous task's result must be a NonceGenerator; its text is used as the request
        // nonce.
        NonceGenerator nonceResult = (NonceGenerator) o;
        IntegrityTokenRequester integrityTokenRequester = this.requester;
        // Long.parseLong throws NumberFormatException if the stored cloud project number string is
        // not a valid decimal long.
        return integrityTokenRequester.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(integrityTokenRequester.cloudProjectNumber)).setNonce(nonceResult.text).build());
    }
}
