/*
 * Binds an AllGameModel to the all-games screen. The model's isEmpty, hasGames and isLoading
 * observables set the visibility of the empty container, the message text and the progress bar,
 * and its games list is copied into the RecyclerView's GamesAdapter. setVariable and onFieldChange
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates just the views whose masks match. The two click listeners call
 * back into _internalCallbackOnClick by source id, so a click does anything only after a model has
 * been set.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvaro.data.model.responses.GamesResponse;

import org.greenrobot.eventbus.EventBus;

public final class AllGamesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the SwipeRefreshLayout with id swipeRefresGetGames in slot 7 of the array that
        // mapBindings returns; it is the one view here read from its slot with no setTag(null)
        // call afterwards.
        sViewsWithIds.put(com.talvaro.R.id.swipeRefresGetGames, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout emptyContainer;
    @NonNull
    private final android.widget.ImageView sadImage;
    @NonNull
    private final android.widget.Button retryButton;
    @NonNull
    private com.talvaro.ui.custom.catloader.CatProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView gamesList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.talvaro.ui.custom.CustomTextView messageText;
    // variables
    @Nullable
    private com.talvaro.ui.dashboard.play_win.all_games.AllGameModel model;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @Nullable
    private final android.view.View.OnClickListener navigateClickListener;
    // Dirty flag.
    private   long mDirtyFlags = -1;

    public AllGamesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 matches the local field ids 0 to 3 that executeBindings passes to
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 4);
        // Eight slots, indexes 0 to 7, each cast to its view type below; a layout whose views
        // differ in type or position would fail here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (android.widget.LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.sadImage = (android.widget.ImageView) bindings[3];
        this.sadImage.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        this.progressBar = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.gamesList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.gamesList.setTag(null);
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.messageText = (com.talvaro.ui.custom.CustomTextView) bindings[6];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        navigateClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass reads the model, registers all
        // four observables and attaches the drawable and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x20 lies inside every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x3f), so this one bit already
                // forces every branch and earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from invalidateAll, setVariable or an observable
            // change, counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is taken; any other id leaves the model untouched and returns false.
        if (4 == variableId) {
            this.model = (com.talvaro.ui.dashboard.play_win.all_games.AllGameModel) variable;
            synchronized(this) {
                // 0x10 falls inside the 0x31, 0x32, 0x34 and 0x38 masks, so a new model makes the
                // next pass read all four of its observables and move the registrations off the
                // old model's. It is outside 0x20, so the drawable and listeners are not set
                // again.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration: 0 isEmpty, 1
        // hasGames, 2 isLoading, 3 games. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFlag(fieldId);
            case 1 :
                return onChangeRetryFlag(fieldId);
            case 2 :
                return onChangeLoadingFlag(fieldId);
            case 3 :
                return onChangeGamesList(fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyFlag(int fieldId) {
        // Only fieldId 0 marks the bit; other ids return false and leave mDirtyFlags unchanged.
        // 0x1 matches only the 0x31 mask, so just the empty container's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryFlag(int fieldId) {
        // 0x2 matches only the 0x32 mask, so a hasGames change touches only messageText's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(int fieldId) {
        // 0x4 matches only the 0x34 mask, so a loading change touches only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGamesList(int fieldId) {
        // 0x8 matches only the 0x38 mask, so a games change only refills the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for another pass instead of being
        // wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean emptyFlag = null;
        int modelEmptyEmptyContainerVi = 0;
        int modelIsLoadingViewVISIBLEViewG = 0;
        android.databinding.ObservableBoolean loadingFlag = null;
        android.databinding.ObservableList<GamesResponse.Game> gamesList = null;
        int modelHasGamesViewVISIBLEViewG = 0;
        android.databinding.ObservableBoolean retryFlag = null;
        com.talvaro.ui.dashboard.play_win.all_games.AllGameModel model = this.model;

        // 0x3f is the union of the six input bits; when none of them is set, the model is not read
        // at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers an isEmpty change, a new model or a full invalidate. Example: after
            // setVariable only 0x10 is set, and 0x10 & 0x31 = 0x10, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.isEmpty
                    emptyFlag = model.isEmpty;
                }
                // Registers the current observable, or null when there is no model, so later
                // isEmpty changes arrive as local field id 0. With a null model the value stays
                // false and the container ends up GONE.
                updateRegistration(0, emptyFlag);
                boolean modelIsEmptyBoolean = false;
                if (emptyFlag != null) {
                    modelIsEmptyBoolean = emptyFlag.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(modelIsEmptyBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read model.isEmpty ? View.VISIBLE : View.GONE
                modelEmptyEmptyContainerVi = ((modelIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for hasGames under mask 0x32, registered as local field id 1; the
            // result only sets messageText's visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.hasGames
                    retryFlag = model.hasGames;
                }
                updateRegistration(1, retryFlag);
                boolean modelHasGamesBoolean = false;
                if (retryFlag != null) {
                    modelHasGamesBoolean = retryFlag.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(modelHasGamesBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.hasGames ? View.VISIBLE : View.GONE
                modelHasGamesViewVISIBLEViewG = ((modelHasGamesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoading is read through getIsLoading() rather than a field and registered as local
            // field id 2; a null model or observable hides the progress bar.
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.isLoading
                    loadingFlag = model.getIsLoading();
                }
                updateRegistration(2, loadingFlag);
                boolean modelIsLoadingBoolean = false;
                if (loadingFlag != null) {
                    modelIsLoadingBoolean = loadingFlag.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(modelIsLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.isLoading ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewG = ((modelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // games is registered as local field id 3, so a change reported on that list comes
            // back through onFieldChange as id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.games
                    gamesList = model.games;
                }
                updateRegistration(3, gamesList);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyContainer.setVisibility(modelEmptyEmptyContainerVi);
        }
        // 0x20 is set only by invalidateAll, so the drawable and both click listeners are attached
        // at construction and on later full invalidates, not when only the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.sadImage.setImageDrawable(getDrawableFromResource(this.sadImage, com.talvaro.R.drawable.sad));
            this.retryButton.setOnClickListener(retryClickListener);
            this.messageText.setOnClickListener(navigateClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(modelIsLoadingViewVISIBLEViewG);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // replace the adapter's items with the current games
            android.support.v7.widget.RecyclerView view = this.gamesList;
            try {
                // Nothing happens unless the RecyclerView already holds a GamesAdapter, so the
                // adapter must be attached before the pass that should show games.
                if (view.getAdapter() instanceof GamesAdapter) {
                    GamesAdapter adapter = (GamesAdapter) view.getAdapter();
                    // The adapter's list is cleared first, so each pass replaces its contents
                    // instead of appending, and a null list leaves it empty. Example: a model
                    // whose list holds 3 games gives the adapter exactly those 3, followed by one
                    // notifyDataSetChanged.
                    adapter.games.clear();
                    if (gamesList != null) {
                        adapter.games.addAll(gamesList);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) { }
        }
        // messageText follows hasGames: VISIBLE when true, GONE when false or when there is no
        // model.
        if ((dirtyFlags & 0x32L) != 0) {

            this.messageText.setVisibility(modelHasGamesViewVISIBLEViewG);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. The model is read once
     * so both branches see the same instance, and with no model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.talvaro.ui.dashboard.play_win.all_games.AllGameModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            // A message text click forwards to the model's navigator only when that navigator is a
            // GamesListener, calling onLoadError; any other or null navigator is ignored.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    Object navigator = model.getNavigator();
                    if (navigator instanceof GamesListener) {
                        ((GamesListener) navigator).onLoadError();
                    }
                }
                break;
            }
            // A retry click starts loadGames on the model first, then posts a GamesRetryEvent on
            // the default EventBus for any subscribers.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.loadGames();
                    EventBus.getDefault().post(new GamesRetryEvent());

                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isEmpty
        flag 1 (0x2L): model.hasGames
        flag 2 (0x4L): model.isLoading
        flag 3 (0x8L): model.games
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.hasGames ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.hasGames ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.isLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.isLoading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.isEmpty ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
