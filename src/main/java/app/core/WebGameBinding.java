/*
 * Binds a web game screen to a WebGameViewModel and a GamesResponse.Game. The game's image URL
 * goes to an ImageView, and four observables on the view model drive three things: the visibility
 * of an overlay, of an error layout together with the loader, and of a progress layout, plus the
 * value of a progress bar. Setters and observable callbacks only set bits in dirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears those bits and updates only the
 * views whose inputs changed. The WebView and the setup text are found by layout id through
 * sViewsWithIds and are never updated during binding.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.webgame.WebGameViewModel;

/**
 * Bindings for WebGame view
 */
public final class WebGameBinding extends ViewDataBinding {

    /**
     * Maps layout ids to their slot in the bindings array for views found by id rather than by
     * binding tag: the web view goes to slot 7 and the setup text to slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvaro.R.id.webView, 7);
        sViewsWithIds.put(com.talvaro.R.id.tv_setting_up_game, 8);
    }

    /**
     * Bits: 0x1 viewModel.isLoading, 0x2 showError, 0x4 percentage, 0x8 getIsLoading(), 0x10 game,
     * 0x20 viewModel, 0x40 full rebind. Higher bits are set only inside executeBindings. The -1
     * start value is replaced by invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private ImageView gameImage;

    @NonNull
    private LinearLayout overlayLayout;

    @NonNull
    private final RelativeLayout headerLayout;

    @NonNull
    private final RelativeLayout errorLayout;

    @NonNull
    private final RelativeLayout progressLayout;

    @NonNull
    private ProgressBar progressBar;

    /**
     * Public so it can be reached from outside. Its visibility follows showError.
     */
    @NonNull
    public final CatProgressBar catLoader;

    @NonNull
    private CustomTextView setupText;

    /**
     * Public and never written by executeBindings, so loading content into it is left to whoever
     * holds the binding.
     */
    @NonNull
    public final WebView webView;

    /**
     * Set through setGame, directly or through setVariable id 21. While it is null, the image URL
     * passed on is null.
     */
    @Nullable
    private GamesResponse.Game game;

    @Nullable
    private WebGameViewModel viewModel;

    public WebGameBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the number of observable slots, 0 to 3, registered in executeBindings.
        super(bindingComponent, root, 4);
        // Nine slots: indices 0 to 6 come from binding tags, and 7 and 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.gameImage = (ImageView) bindings[4];
        this.gameImage.setTag(null);
        this.overlayLayout = (LinearLayout) bindings[6];
        this.overlayLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.errorLayout = (RelativeLayout) bindings[1];
        this.errorLayout.setTag(null);
        this.progressLayout = (RelativeLayout) bindings[3];
        this.progressLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.catLoader = (CatProgressBar) bindings[2];
        this.catLoader.setTag(null);
        // The setup text and the web view are found by id, so there is no binding tag to clear and
        // no setTag(null) call.
        this.setupText = (CustomTextView) bindings[8];
        this.webView = (WebView) bindings[7];
        setRootTag(root);
        // Forces a full first pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40. It replaces pending bits, and every mask in executeBindings includes
                // 0x40, so all blocks run.
                dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 21 is the game id and 61 the view model id. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setGame((GamesResponse.Game) variable);
        } else if (61 == variableId) {
            this.viewModel = (WebGameViewModel) variable;
            synchronized(this) {
                // 0x20 is in the masks 0x61, 0x62, 0x64 and 0x68 but not in 0x50, so a new view
                // model re-reads the four observables and leaves the image alone.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable final GamesResponse.Game game) {
        this.game = game;
        synchronized(this) {
            // 0x10 appears only in the image mask 0x50, so a new game reloads just the image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 viewModel.isLoading, 1 showError, 2 percentage,
        // 3 getIsLoading().
        switch (localFieldId) {
            case 0 :
                return onViewModelLoadingChanged(object, fieldId);
            case 1 :
                return onOverlayVisibleChanged(object, fieldId);
            case 2 :
                return onGameChanged(object, fieldId);
            case 3 :
                return onLoadingChanged(object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, sets the bit; other ids return false and schedule
     * nothing.
     */
    private boolean onViewModelLoadingChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.showError, which drives the error layout and the loader.
     */
    private boolean onOverlayVisibleChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.progress, the progress bar's value.
     */
    private boolean onGameChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds the observable from getIsLoading(), which drives the progress layout.
     */
    private boolean onLoadingChanged(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        java.lang.String imageUrl = null;
        boolean overlayVisibleGetViewGONEViewVISIBLE = false;
        com.talvaro.data.model.responses.GamesResponse.Game game = this.game;
        int overlayVisibleViewVISIBLEViewGONE = 0;
        ObservableInt percentage = null;
        int percentage1 = 0;
        ObservableBoolean overlayVisible = null;
        ObservableBoolean loading = null;
        boolean loading1 = false;
        int progressVisibilityViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading1 = null;
        com.talvaro.ui.webgame.WebGameViewModel viewModel = this.viewModel;

        // Example: setGame sets 0x10, and 0x10 & 0x50 is nonzero, so the image is read when the
        // game is not null. With a null game, imageUrl stays null but is still passed to
        // loadImage.
        if ((dirtyFlags & 0x50L) != 0 && game != null) {
            // read game.image
            imageUrl = game.image;
        }
        // 0x6f is the union of the four observable masks. Example: after setVariable(61, vm) the
        // flags are 0x20, so all four blocks run but the image block does not.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    overlayVisible = viewModel.isLoading;
                }
                // Moves slot 0's listener to the current isLoading observable, or drops it when
                // the view model is null.
                updateRegistration(0, overlayVisible);


                // With no view model or observable, the value stays false, so the overlay becomes
                // GONE.
                if (overlayVisible != null) {
                    // read viewModel.isLoading.get()
                    overlayVisibleGetViewGONEViewVISIBLE = overlayVisible.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(overlayVisibleGetViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                overlayVisibleViewVISIBLEViewGONE = (overlayVisibleGetViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIsLoading()
                    loading = viewModel.getIsLoading();
                }
                // Slot 3 is bound to whatever getIsLoading() returns on each pass where this block
                // runs.
                updateRegistration(3, loading);


                if (loading != null) {
                    // read viewModel.getIsLoading().get()
                    loading1 = loading.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(loading1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE
                progressVisibilityViewVISIBLEViewGONE = (loading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    percentage = viewModel.progress;
                }
                updateRegistration(2, percentage);


                // With no view model, the progress bar is set to 0.
                if (percentage != null) {
                    // read viewModel.progress.get()
                    percentage1 = percentage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelLoading1 = viewModel.showError;
                }
                // Slot 1 follows showError. A null view model unregisters it and leaves the value
                // false.
                updateRegistration(1, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.showError.get()
                    viewModelLoading = viewModelLoading1.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Runs when the game changes or on a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.loadImage(this.gameImage, imageUrl);
        }
        // overlayLayout follows viewModel.isLoading and progressLayout follows getIsLoading(). Each
        // is VISIBLE when true and GONE otherwise.
        if ((dirtyFlags & 0x61L) != 0) {
            this.overlayLayout.setVisibility(overlayVisibleViewVISIBLEViewGONE);
        }
        // The error layout and the loader share one value, so both are shown or hidden together.
        if ((dirtyFlags & 0x62L) != 0) {
            this.errorLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.catLoader.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressLayout.setVisibility(progressVisibilityViewVISIBLEViewGONE);
        }
        // Runs only when the progress observable, the view model or a full rebind is pending.
        if ((dirtyFlags & 0x64L) != 0) {
            this.progressBar.setProgress(percentage1);
        }
    }
}
