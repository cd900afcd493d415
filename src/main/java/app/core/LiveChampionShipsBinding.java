/*
 * Drives the live-championships screen from a LiveChampionShipsViewModel. Five observables on it
 * (showEmpty, isRefreshing, tournaments, isLoading and emptyMessage) control the empty-state text,
 * which of the content and refresh layouts shows, the loader, and the rows in the list's adapter.
 * Each observable has its own dirty bit, set through onFieldChange; a new view model sets 0x20 and
 * invalidateAll sets 0x40. executeBindings snapshots the mask, re-reads and re-registers only the
 * observables whose group mask is hit, and then applies the results to the views. The retry button
 * calls back into the view model to reload.
 */
package app.core;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.dashboard.play_win.gamesplayed.livechampionship.LiveChampionShipsViewModel;

public final class LiveChampionShipsBinding extends ViewDataBinding implements OnClickListener.Listener {

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final com.talvaro.ui.custom.CustomTextView titleText;
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  // variables
  @Nullable
  private LiveChampionShipsViewModel viewModel;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener retryClickListener;

  @NonNull
  public final com.talvaro.ui.custom.catloader.CatProgressBar loader;
  @NonNull
  public final RecyclerView tournamentsList;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Bits: 0x1 showEmpty, 0x2 isRefreshing, 0x4 tournaments, 0x8 isLoading, 0x10 emptyMessage, 0x20
   * new view model, 0x40 full invalidate. Higher bits are only set on the local copy inside
   * executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final ImageView sadImage;
  @NonNull
  private final Button retryButton;

  public LiveChampionShipsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Declares 5 observable local fields. Slots 0 to 4 are showEmpty, isRefreshing, tournaments,
    // isLoading and emptyMessage, matching the cases in onFieldChange.
    super(bindingComponent, root, 5);
    // No id map is passed, so all 8 slots come from binding tags, and each of these views has its
    // tag cleared after lookup.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
    this.loader = (com.talvaro.ui.custom.catloader.CatProgressBar) bindings[4];
    this.loader.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (com.talvaro.ui.custom.CustomTextView) bindings[3];
    this.titleText.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[5];
    this.contentLayout.setTag(null);
    this.sadImage = (android.widget.ImageView) bindings[6];
    this.sadImage.setTag(null);
    this.retryButton = (Button) bindings[7];
    this.retryButton.setTag(null);
    this.tournamentsList = (android.support.v7.widget.RecyclerView) bindings[2];
    this.tournamentsList.setTag(null);
    this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    retryClickListener = new OnClickListener(this, 1);
    // Sets only 0x40, which every group mask includes. The first executeBindings therefore fills
    // all views and wires the retry button.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58 is the view model variable id
    if (58 == variableId) {
      // Only id 58 is accepted; other ids return false and leave the stored view model unchanged.
      this.viewModel = (LiveChampionShipsViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(58);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Handles local field 0, which executeBindings registers to showEmpty. fieldId 0 is the
     * whole-object change; other ids return false. The four handlers below follow the same rule
     * for slots 1 to 4.
     */
    private boolean onHasDataChanged(int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }

    private boolean onRefreshingChanged(int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }

    private boolean onListChanged(int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }

    private boolean onLoadingChanged(int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    }

    private boolean onTitleChanged(int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from a registered slot to the handler that sets its bit. An unknown slot
    // returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onHasDataChanged(fieldId);
      case 1 :
        return onRefreshingChanged(fieldId);
      case 2 :
        return onListChanged(fieldId);
      case 3 :
        return onLoadingChanged(fieldId);
      case 4 :
        return onTitleChanged(fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made during this pass sets new bits and
      // is picked up by the next rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.databinding.ObservableBoolean viewModelShowEmpty = null;
    boolean viewModelShowEmptyGet = false;
    LiveChampionShipsViewModel viewModel = this.viewModel;
    int viewModelShowEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelIsLoadingGet = false;
    android.databinding.ObservableBoolean viewModelIsRefreshing = null;
    android.databinding.ObservableBoolean viewModelIsLoading = null;
    int viewModelIsRefreshingViewGONEViewVISIBLE = 0;
    int viewModelIsRefreshingViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
    java.lang.String viewModelEmptyMessageGet = null;
    ObservableList<GamesPlayedResponse.TournamentsPlayed> viewModelDbTournament = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelIsRefreshingGet = false;

    // 0x7f covers every tracked bit. Each block below tests its own bit together with 0x20 and
    // 0x40. A new view model or a full invalidate therefore refreshes every group, while a single
    // observable refreshes only its own.
    if ((dirtyFlags & 0x7fL) != 0) {


        // showEmpty group. Example: showEmpty set to true gives mask 0x1; 0x1 & 0x61 is nonzero,
        // so titleText becomes VISIBLE. A missing view model or flag reads as false and hides it.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Moves slot 0's listener to the current showEmpty object, so later changes to it
                // reach onFieldChange with local id 0.
                updateRegistration(0, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelShowEmptyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isRefreshing group. It yields two opposite visibilities: while refreshing, contentLayout
        // is VISIBLE and refreshLayout is GONE, and the reverse otherwise.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsRefreshingGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read viewModel.isRefreshing.get() ? View.GONE : View.VISIBLE
                    viewModelIsRefreshingViewGONEViewVISIBLE = ((viewModelIsRefreshingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isRefreshing.get() ? View.VISIBLE : View.GONE
                    viewModelIsRefreshingViewVISIBLEViewGONE = ((viewModelIsRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // emptyMessage group, registered in slot 4. A null view model or field leaves the text
        // value null.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessage = viewModel.emptyMessage;
                }
                updateRegistration(4, viewModelEmptyMessage);


                if (viewModelEmptyMessage != null) {
                    // read viewModel.emptyMessage.get()
                    viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                }
        }
        // tournaments group, registered in slot 2 so that list change notifications reach
        // onFieldChange. Its contents are copied into the adapter further down.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tournaments
                    viewModelDbTournament = viewModel.tournaments;
                }
                updateRegistration(2, viewModelDbTournament);

        }
        // isLoading group, read through getIsLoading() and registered in slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Each view update runs under the same mask as the value it uses, so defaults of 0 or null
    // from skipped groups are never applied.
    if ((dirtyFlags & 0x68L) != 0) {

      this.loader.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // titleText takes its text from emptyMessage and its visibility from showEmpty, so the two
    // update independently.
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelEmptyMessageGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.titleText.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.contentLayout.setVisibility(viewModelIsRefreshingViewVISIBLEViewGONE);
      this.refreshLayout.setVisibility(viewModelIsRefreshingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // refill the adapter with the new tournaments; failures are ignored
      RecyclerView recyclerView = this.tournamentsList;
      try {
        // A failed cast or any other Exception in this block is caught. A missing adapter skips
        // the refill and leaves the list as it was.
        final GamesPlayedAdapter adapter = (GamesPlayedAdapter) recyclerView.getAdapter();
        if (adapter != null) {
          // The layout animation is reloaded and set on every refill, before the adapter data
          // changes.
          recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_bottom));
          // The list is cleared before addAll. If tournaments is null, addAll throws, the adapter
          // is left empty and is still notified.
          adapter.tournaments.clear();
          try{
            adapter.tournaments.addAll(viewModelDbTournament);
          }catch (Throwable t){
          }finally {
            // The finally block notifies the adapter even when addAll fails, so the view reflects
            // the cleared or refilled list.
            adapter.notifyDataSetChanged();
          }
        }
      } catch (Exception e) {}
    }
    // 0x40 is set only by invalidateAll, so the sad image and the retry listener are applied on
    // the first pass and on later full invalidates.
    if ((dirtyFlags & 0x40L) != 0) {

      this.sadImage.setImageDrawable(getDrawableFromResource(sadImage, R.drawable.sad));
      this.retryButton.setOnClickListener(retryClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // viewModel
    LiveChampionShipsViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The source id is ignored because retry is the only listener created. A null view model makes
    // the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        // Exceptions from the reload are not caught here.
        viewModel.loadLiveChampionships();
    }
  }
}
