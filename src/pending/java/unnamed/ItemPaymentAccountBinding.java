package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemPaymentAccountBinding extends SelectedAccountBinding {

    /**
     * Maps each view id to an index from 1 to 8. The map is filled once when the class loads and
     * is shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(IdResources.ll_item_container, 1);
        viewIds.put(IdResources.tv_account_type, 2);
        viewIds.put(IdResources.iv_vertical_line, 3);
        viewIds.put(IdResources.tv_corp_company_name, 4);
        viewIds.put(IdResources.ll_account_info, 5);
        viewIds.put(IdResources.iv_card_icon, 6);
        viewIds.put(IdResources.tv_card_number, 7);
        viewIds.put(IdResources.tv_badge, 8);
    }

    public ItemPaymentAccountBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Override
    public final void e() {
        // dirtyFlags is read and written only while holding this lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Sets the flags under the lock but calls o() outside it. h() then reports true until
            // e() resets the flags to 0.
            this.dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Always returns false.
        return false;
    }

    @Override
    public final boolean s(Object obj) {
        return false;
    }
}
