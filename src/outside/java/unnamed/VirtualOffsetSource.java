/*
 * An AbstractPositionSource with an id made of "virtual-", the config name and a random UUID, so
 * each instance gets its own id. A position is the delegate's adjusted position minus offset,
 * passed through PositionUtils.clamp.
 */
package unnamed;

import java.util.UUID;

public final class VirtualOffsetSource extends AbstractPositionSource {
    public final String virtualId;
    public int offset;

    public VirtualOffsetSource(CameraUseCaseConfig cameraUseCaseConfig) {
        super(cameraUseCaseConfig);
        this.virtualId = "virtual-" + cameraUseCaseConfig.getName() + "-" + UUID.randomUUID().toString();
    }

    @Override // unnamed.AbstractPositionSource
    public final int getPosition() {
        // getPosition equals adjustedPosition(0); for example, a delegate result of 10 and an
        // offset of 3 give clamp(7).
        return adjustedPosition(0);
    }

    @Override // unnamed.AbstractPositionSource
    public final String getVirtualId() {
        return this.virtualId;
    }

    @Override // unnamed.AbstractPositionSource
    public final int adjustedPosition(int i) {
        return PositionUtils.clamp(this.delegate.adjustedPosition(i) - this.offset);
    }
}
