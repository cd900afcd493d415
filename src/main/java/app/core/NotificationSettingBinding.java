/*
 * Binds the views of a notification-settings layout and sets the back-arrow image once per rebind.
 * mapBindings fills 13 slots: the root ConstraintLayout at 0, the back-arrow image found by tag at
 * 1, and views found by id at 2 to 12. The settings layout, radio groups and radio buttons are
 * public final so callers can read and wire them directly. invalidateAll sets the one dirty bit,
 * and executeBindings clears it under the lock before applying the drawable.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talvaro.ui.custom.CustomMediumTextView;

public final class NotificationSettingBinding extends ViewDataBinding  {

    /**
     * Id-to-slot table for views found by id. The root (0) and the back arrow (1) are found by
     * tag, so they are absent here.
     */
    @Nullable
    private static final SparseIntArray idIndexMap;
    static
    {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.talvaro.R.id.cv_notification, 2);
        idIndexMap.put(com.talvaro.R.id.ll_notification_setting, 3);
        idIndexMap.put(com.talvaro.R.id.tv_setting_title, 4);
        idIndexMap.put(com.talvaro.R.id.ll_realtime, 5);
        idIndexMap.put(com.talvaro.R.id.rgp_phBooster_on, 6);
        idIndexMap.put(com.talvaro.R.id.rbtn_phBooster_on, 7);
        idIndexMap.put(com.talvaro.R.id.rbtn_phBooster_off, 8);
        idIndexMap.put(com.talvaro.R.id.view_one, 9);
        idIndexMap.put(com.talvaro.R.id.rgp_connect_wifi, 10);
        idIndexMap.put(com.talvaro.R.id.rbtn_connectwifi_on, 11);
        idIndexMap.put(com.talvaro.R.id.rbtn_connectwifi_off, 12);
    }
    // views
    @NonNull
    private CardView cvNotification;
    @NonNull
    public final LinearLayout llNotificationSetting;
    @NonNull
    private LinearLayout llRealtime;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backArrowIcon;
    @NonNull
    public final RadioButton rbtnConnectWifiOff;
    @NonNull
    public final RadioButton rbtnConnectWifiOn;
    @NonNull
    public final RadioButton rbtnPhBoosterOff;
    @NonNull
    public final RadioButton rbtnPhBoosterOn;
    @NonNull
    public final RadioGroup rgpConnectWifi;
    @NonNull
    public final RadioGroup rgpPhBoosterOn;
    @NonNull
    private CustomMediumTextView tvSettingTitle;
    @NonNull
    private View viewOne;

    public NotificationSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots, 0 through 12. For example, rbtn_connectwifi_on maps to slot 11, and that slot
        // becomes rbtnConnectWifiOn.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, idIndexMap);
        this.cvNotification = (CardView) bindings[2];
        this.llNotificationSetting = (LinearLayout) bindings[3];
        this.llRealtime = (LinearLayout) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the two views found by tag have their tags cleared. Views found by id keep whatever
        // tag they carry.
        this.rootLayout.setTag(null);
        this.backArrowIcon = (ImageView) bindings[1];
        this.backArrowIcon.setTag(null);
        this.rbtnConnectWifiOff = (RadioButton) bindings[12];
        this.rbtnConnectWifiOn = (RadioButton) bindings[11];
        this.rbtnPhBoosterOff = (RadioButton) bindings[8];
        this.rbtnPhBoosterOn = (RadioButton) bindings[7];
        this.rgpConnectWifi = (RadioGroup) bindings[10];
        this.rgpPhBoosterOn = (RadioGroup) bindings[6];
        this.tvSettingTitle = (CustomMediumTextView) bindings[4];
        this.viewOne = (View) bindings[9];
        setRootTag(root);
        // Runs after every field is set, because the rebind it schedules dereferences
        // backArrowIcon.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only bit executeBindings checks, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, meaning the bit set by invalidateAll has not yet
     * been consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and keeps nothing, since this layout declares no variables in use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock lets an invalidateAll that races with this pass
     * survive for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reloads the drawable only when bit 0x1 was set. A pass with no pending bits is a no-op.
        if ((dirtyFlags & 0x1L) != 0) {

                this.backArrowIcon.setImageDrawable(ViewDataBinding.getDrawableFromResource(this.backArrowIcon, com.talvaro.R.drawable.left_arrow_back));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
