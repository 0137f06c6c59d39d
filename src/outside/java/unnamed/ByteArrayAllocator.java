/*
 * Pools fixed 65536-byte allocations for reuse across threads: getSession hands out a pooled
 * allocation or creates one, setSession and registerListener push allocations back onto a stack of
 * free entries, and close trims that stack to what targetBufferSize still allows. allocatedCount
 * tracks allocations handed out and not yet returned, availableCount tracks pooled ones, and each
 * mutating method synchronizes on the instance.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayAllocator implements ManagedSession {
    /**
     * Stack of free allocations; slots below availableCount are filled and the rest are null.
     */
    public EncodedBytes[] availableAllocations;
    public int allocatedCount;
    public final int individualAllocationLength;
    public int availableCount;
    public final boolean trimOnReset;
    public int targetBufferSize;

    public ByteArrayAllocator() {
        this.trimOnReset = true;
        this.individualAllocationLength = 65536;
        this.availableCount = 0;
        this.availableAllocations = new EncodedBytes[100];
    }

    @Override
    public synchronized void registerListener(ManagedSession.Listener listener) {
        // Walks a linked chain of allocation nodes, pushing each node's allocation onto the free
        // stack and decrementing allocatedCount; the first node's allocation must be non-null,
        // since getClass() throws on null.
        while (listener != null) {
            EncodedBytes[] encodedBytesArr = this.availableAllocations;
            int i = this.availableCount;
            this.availableCount = i + 1;
            EncodedBytes allocation = ((AllocationQueue.AllocationNode) listener).allocation;
            allocation.getClass();
            encodedBytesArr[i] = allocation;
            this.allocatedCount--;
            AllocationQueue.AllocationNode next = ((AllocationQueue.AllocationNode) listener).next;
            listener = next;
            // Stop at the end of the chain or at a node that holds no allocation.
            if (listener != null && next.allocation != null) {
                continue;
            }
            listener = null;
        }
        notifyAll();
    }

    @Override
    public synchronized EncodedBytes getSession() {
        EncodedBytes newAllocation;
        this.allocatedCount++;
        int i = this.availableCount;
        if (i > 0) {
            EncodedBytes[] encodedBytesArr = this.availableAllocations;
            int i2 = i - 1;
            this.availableCount = i2;
            newAllocation = encodedBytesArr[i2];
            newAllocation.getClass();
            // Clears the popped slot so the pool keeps no reference to an allocation now in use.
            this.availableAllocations[this.availableCount] = null;
        } else {
            newAllocation = new EncodedBytes(new byte[this.individualAllocationLength], 0);
            int i3 = this.allocatedCount;
            EncodedBytes[] encodedBytesArr2 = this.availableAllocations;
            // New allocations are created only when the stack is empty, so allocatedCount then
            // counts every allocation in existence; doubling the array once it exceeds the length
            // leaves room for all of them to come back.
            if (i3 > encodedBytesArr2.length) {
                this.availableAllocations = (EncodedBytes[]) Arrays.copyOf(encodedBytesArr2, encodedBytesArr2.length * 2);
            }
        }
        return newAllocation;
    }

    @Override
    public synchronized void setSession(EncodedBytes allocation) {
        EncodedBytes[] encodedBytesArr = this.availableAllocations;
        int i = this.availableCount;
        this.availableCount = i + 1;
        encodedBytesArr[i] = allocation;
        this.allocatedCount--;
        notifyAll();
    }

    @Override
    public synchronized void close() {
        // Example: if ceilDiv yields 16 with 10 allocations out, max is 6; with 9 pooled, slots 6
        // to 8 are nulled and availableCount drops to 6, while outstanding allocations are
        // untouched.
        int max = Math.max(0, ByteArrayConstants.ceilDiv(this.targetBufferSize, this.individualAllocationLength) - this.allocatedCount);
        int i = this.availableCount;
        if (max < i) {
            Arrays.fill(this.availableAllocations, max, i, null);
            this.availableCount = max;
        }
    }

    @Override
    public int getState() {
        return this.individualAllocationLength;
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a smaller target triggers a trim; raising it leaves the pool as it is.
        boolean reduceSize = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (reduceSize) {
            close();
        }
    }
}
