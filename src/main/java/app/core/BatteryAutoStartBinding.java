/*
 * Binds the views of an inflated battery and auto-start layout to fields and fills four image
 * views with drawables from resources. The constructor walks the view tree once with mapBindings,
 * stores each view from its slot, clears the tags on the five views found by tag, then calls
 * invalidateAll. That call sets the single dirty bit, and the executeBindings call that the
 * framework schedules consumes it under the lock and loads the drawables. The binding holds no
 * variables and observes no fields, so drawables are reloaded only after another invalidateAll.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class BatteryAutoStartBinding extends ViewDataBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 5 to 18 are views found by id.
     * Slots 0 to 4 are not listed here, because the constructor takes them as the tagged root and
     * the four image views.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static
    {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.talvaro.R.id.cv_confirm_payment, 5);
        viewIndexMap.put(com.talvaro.R.id.ll_battery_optimization, 6);
        viewIndexMap.put(com.talvaro.R.id.tv_impotant, 7);
        viewIndexMap.put(com.talvaro.R.id.tv_battery_info, 8);
        viewIndexMap.put(com.talvaro.R.id.btn_battery_start, 9);
        viewIndexMap.put(com.talvaro.R.id.tv_auto_start_title, 10);
        viewIndexMap.put(com.talvaro.R.id.tv_auto_start_info, 11);
        viewIndexMap.put(com.talvaro.R.id.tv_app_can, 12);
        viewIndexMap.put(com.talvaro.R.id.ll_auto_start, 13);
        viewIndexMap.put(com.talvaro.R.id.tv_app_name, 14);
        viewIndexMap.put(com.talvaro.R.id.btn_next_auto_start, 15);
        viewIndexMap.put(com.talvaro.R.id.ll_auto_after, 16);
        viewIndexMap.put(com.talvaro.R.id.btn_next_auto_no, 17);
        viewIndexMap.put(com.talvaro.R.id.btn_next_auto_yes, 18);
    }
    // views
    @NonNull
    private Button btnBatteryStart;
    @NonNull
    private Button btnNextAutoNo;
    @NonNull
    private Button btnNextAutoStart;
    @NonNull
    private Button btnNextAutoYes;
    @NonNull
    private CardView cvConfirmPayment;
    @NonNull
    private ImageView appIcon;
    @NonNull
    private ImageView batteryIcon;
    @NonNull
    private LinearLayout llAutoAfter;
    @NonNull
    private LinearLayout llAutoStart;
    @NonNull
    private LinearLayout llBatteryOptimization;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView allowCardIcon;
    @NonNull
    private final ImageView autoToggleIcon;
    @NonNull
    private CustomMediumTextView tvAppCan;
    @NonNull
    private CustomTextView tvAppName;
    @NonNull
    private CustomMediumTextView tvAutoStartInfo;
    @NonNull
    private CustomMediumTextView tvAutoStartTitle;
    @NonNull
    private CustomMediumTextView tvBatteryInfo;
    @NonNull
    private CustomBoldTextView tvImportant;

    public BatteryAutoStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the slot count, 0 through 18. For example, btn_battery_start maps to slot 9, so
        // bindings[9] is cast to Button. A layout whose view types do not match these casts fails
        // here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, null, viewIndexMap);
        this.btnBatteryStart = (Button) bindings[9];
        this.btnNextAutoNo = (Button) bindings[17];
        this.btnNextAutoStart = (Button) bindings[15];
        this.btnNextAutoYes = (Button) bindings[18];
        this.cvConfirmPayment = (CardView) bindings[5];
        this.appIcon = (ImageView) bindings[3];
        // The tagged views get their tag cleared once mapped. The tag was needed only to locate
        // them.
        this.appIcon.setTag(null);
        this.batteryIcon = (ImageView) bindings[1];
        this.batteryIcon.setTag(null);
        this.llAutoAfter = (LinearLayout) bindings[16];
        this.llAutoStart = (LinearLayout) bindings[13];
        this.llBatteryOptimization = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allowCardIcon = (ImageView) bindings[2];
        this.allowCardIcon.setTag(null);
        this.autoToggleIcon = (ImageView) bindings[4];
        this.autoToggleIcon.setTag(null);
        this.tvAppCan = (CustomMediumTextView) bindings[12];
        this.tvAppName = (CustomTextView) bindings[14];
        this.tvAutoStartInfo = (CustomMediumTextView) bindings[11];
        this.tvAutoStartTitle = (CustomMediumTextView) bindings[10];
        this.tvBatteryInfo = (CustomMediumTextView) bindings[8];
        this.tvImportant = (CustomBoldTextView) bindings[7];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come last: the rebind it requests reads the image view fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones initial value with exactly 0x1, the only bit executeBindings tests,
     * and asks the framework to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. There are no child bindings whose state would also need
     * checking.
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
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observable fields are registered, so a change never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, but the views are updated outside it. An
     * invalidateAll that arrives during the update sets a fresh bit for the next pass instead of
     * being wiped out.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 1 and 1 & 0x1 is nonzero, so all four icons are set.
        // A second pass sees 0 and touches no view.
        if ((dirtyFlags & 0x1L) != 0) {

                this.appIcon.setImageDrawable(ViewDataBinding.getDrawableFromResource(this.appIcon, com.talvaro.R.drawable.app_icon));
                this.batteryIcon.setImageDrawable(ViewDataBinding.getDrawableFromResource(this.batteryIcon, com.talvaro.R.drawable.ic_battery));
                this.allowCardIcon.setImageDrawable(ViewDataBinding.getDrawableFromResource(this.allowCardIcon, com.talvaro.R.drawable.allow_card));
                this.autoToggleIcon.setImageDrawable(ViewDataBinding.getDrawableFromResource(this.autoToggleIcon, com.talvaro.R.drawable.ic_auto_toggle));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
