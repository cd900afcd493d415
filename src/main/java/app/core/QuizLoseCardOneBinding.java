/*
 * Data binding for a quiz lose card driven by a LoseCardModel and two of its ObservableBooleans.
 * Setting the model, a change in either observable, or invalidateAll raises dirty bits and
 * requests a rebind; executeBindings then recomputes only the view groups those bits touch.
 * showResult swaps the gift and win views for the button row, isLoading shows the progress loader,
 * and the action button asks the model for a refund.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_champ_detail.lose_card.LoseCardModel;

public final class QuizLoseCardOneBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Views found by id and stored at the given slot of the bindings array; the other slots come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.cv_loosecard_one, 9);
        sViewsWithIds.put(com.talvaro.R.id.img_emo, 10);
        sViewsWithIds.put(com.talvaro.R.id.tv_no_win, 11);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private LoseCardModel mModel;
    // views
    @NonNull
    public final ImageView ivQuizGift;
    @NonNull
    private ImageView ivEmotion;
    @NonNull
    private final ImageView ivSad;
    @NonNull
    private final Button btnAction;
    @NonNull
    private CatProgressBar progressLoader;
    @NonNull
    private CardView cardLoseOne;
    @NonNull
    private TextView tvWinTitle;
    @NonNull
    private TextView tvNoWin;
    @NonNull
    private RelativeLayout layoutWin;
    @NonNull
    private LinearLayout layoutContent;
    @NonNull
    private LinearLayout layoutButtons;
    @NonNull
    private final RelativeLayout layoutRoot;
    /**
     * Bits: 0x1 showResult changed, 0x2 isLoading changed, 0x4 model set, 0x8 full invalidation.
     * The value starts as all ones until invalidateAll replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuizLoseCardOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1 for the observables registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        this.progressLoader = (CatProgressBar) bindings[5];
        this.progressLoader.setTag(null);
        this.cardLoseOne = (CardView) bindings[9];
        this.ivQuizGift = (ImageView) bindings[3];
        this.ivQuizGift.setTag(null);
        this.ivEmotion = (ImageView) bindings[10];
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutContent.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutButtons = (LinearLayout) bindings[6];
        this.layoutButtons.setTag(null);
        this.ivSad = (ImageView) bindings[7];
        this.ivSad.setTag(null);
        this.btnAction = (Button) bindings[8];
        this.btnAction.setTag(null);
        this.layoutWin = (RelativeLayout) bindings[1];
        this.layoutWin.setTag(null);
        this.tvWinTitle = (TextView) bindings[2];
        this.tvWinTitle.setTag(null);
        this.tvNoWin = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the listener exists, because the first bind attaches it to the button.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is accepted. Setting the model raises 0x4, which falls in both the 0xd and 0xe
     * masks, so both visibility groups are recomputed and re-registered against the new model's
     * observables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58: binding variable id of the model
        if (58 == variableId) {
            this.mModel = (LoseCardModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is the showResult observable and 1 is isLoading, matching the ids passed to
     * updateRegistration; any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeModelVisible(fieldId);
                break;
            case 1:
                result = onChangeModelIsLoading(fieldId);
                break;
        }
        return result;
    }

    /**
     * fieldId 0 means the whole observable changed; bit 0x1 makes only the showResult-dependent
     * views rebind.
     */
    private boolean onChangeModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for isLoading, raising 0x2 so only the loader rebinds.
     */
    private boolean onChangeModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0 defaults equal View.VISIBLE but are applied only when their flag group is set, and
        // by then they have been recomputed.
        int giftVisibility = 0;
        ObservableBoolean modelShowResult = null;
        int loseVisibility = 0;
        final LoseCardModel model = mModel;
        int loaderVisibility;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means showResult changed, the model was set, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.showResult
                    modelShowResult = model.showResult;
                }
                // Registering under id 0 moves the change listener to the current observable, or
                // removes it when that is null, so later changes arrive through onFieldChange.
                updateRegistration(0, modelShowResult);
                // A null model or a null observable counts as false.
                boolean modelShowResultGet = modelShowResult != null ? modelShowResult.get() : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelShowResultGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // When showResult is true the gift, content, win layout and title become GONE and
                // the button row VISIBLE; false, including no model, gives the reverse.
                giftVisibility = modelShowResultGet ? View.GONE : View.VISIBLE;
                loseVisibility = modelShowResultGet ? View.VISIBLE : View.GONE;
            }
            // 0xe means isLoading changed, the model was set, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                // model.isLoading
                final ObservableBoolean modelIsLoading = model != null ? model.getIsLoading() : null;
                updateRegistration(1, modelIsLoading);
                boolean modelIsLoadingGet = modelIsLoading != null ? modelIsLoading.get() : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // The loader shows only while isLoading is true; a missing model hides it.
                loaderVisibility = modelIsLoadingGet ? View.VISIBLE : View.GONE;
            } else {
                loaderVisibility = 0;
            }
        } else {
            loaderVisibility = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressLoader.setVisibility(loaderVisibility);
        }
        // giftVisibility and loseVisibility are always opposite, so the card shows either its win
        // content or the button row, never both.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivQuizGift.setVisibility(giftVisibility);
            this.layoutContent.setVisibility(giftVisibility);
            this.layoutButtons.setVisibility(loseVisibility);
            this.layoutWin.setVisibility(giftVisibility);
            this.tvWinTitle.setVisibility(giftVisibility);
        }
        // The drawables and the click listener do not depend on the model, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivQuizGift.setImageDrawable(getDrawableFromResource(this.ivQuizGift, com.talvaro.R.drawable.quiz_gift));
            this.ivSad.setImageDrawable(getDrawableFromResource(this.ivSad, com.talvaro.R.drawable.sad));
            this.btnAction.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final LoseCardModel model = mModel;
        // model != null
        final boolean modelJavaLangObjectNull = (model) != (null);

        // A click with no model does nothing; otherwise the model's requestRefund runs.
        if (modelJavaLangObjectNull) {
            model.requestRefund();
        }
    }
}
