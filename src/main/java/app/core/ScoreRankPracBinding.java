/*
 * Binds the practice score-rank screen's views to a GSRPracViewModel. The constructor looks up 21
 * views once, and setVariable stores the view model. Each observable change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then rereads only the observables whose bits
 * are set (or the view-model or initial bits), re-registers listeners on them, and pushes text,
 * visibility and leader data into the views. Two click listeners call back into
 * _internalCallbackOnClick, which either asks the navigator to reload or, from the shimmer view,
 * exits practice or starts a timed practice game.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.scorerank_practice.GSRPracViewModel;
import com.talvaro.ui.scorerank_practice.PracticeGameOpener;
import com.talvaro.ui.scorerank_practice.PracticeTimeLeftSource;
import com.talvaro.ui.scorerank_practice.PracticeTimeErrorConsumer;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements OnClickListener.Listener so both listeners built in the constructor call back into
 * _internalCallbackOnClick with their own source id.
 */
public final class ScoreRankPracBinding extends ViewDataBinding implements OnClickListener.Listener {
	// Views with ids but no binding expressions, mapped to their binding index
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LinearLayout layoutPlayed;
	@NonNull
	public final LinearLayout loaderLayout;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ImageView imageBack;
	@NonNull
	private final CustomTextView textPlayAction;
	@NonNull
	private final ImageView imageInfo;
	@NonNull
	private final LinearLayout layoutContent;
	@NonNull
	private final ImageView imageSad;
	@NonNull
	private final Button buttonPlay;
	@NonNull
	public final ShimmerFrameLayout shimmerLayout;
	@NonNull
	public final CatProgressBar progressBar;
	/**
	 * The toolbar, the four column headers and textTournament come from sViewsWithIds indices 13
	 * to 18 and are only held as references; executeBindings never writes to them.
	 */
	@NonNull
	private Toolbar toolbar;
	@NonNull
	private CustomTextView textFreeLabel;
	@NonNull
	private CustomTextView textGameName;
	@NonNull
	private CustomTextView textTitle;
	@NonNull
	private CustomMediumTextView textTitleMayWin;
	@NonNull
	private CustomMediumTextView textTitlePlayer;
	@NonNull
	private CustomMediumTextView textTitleRank;
	@NonNull
	private CustomMediumTextView textTitleScore;
	@NonNull
	private CustomTextView textTournament;
	// Bits 0-4: observed view model fields, bit 5: view model variable, bit 6: initial bind
	private long dirtyFlags;
	/**
	 * Changed only through setVariable. The null checks in executeBindings and the click handler
	 * cover the case where it was never set.
	 */
	@Nullable
	private GSRPracViewModel viewModel;

	/**
	 * Created in the constructor with source ids 2 and 1; executeBindings attaches them on the
	 * initial pass to shimmerLayout and buttonPlay respectively.
	 */
	@Nullable
	private final View.OnClickListener submitListener;
	@Nullable
	private final View.OnClickListener reloadListener;

	public ScoreRankPracBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the number of observable slots; local field ids 0 to 4 are the ones used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 5);
		// invalidateAll at the end of the constructor overwrites this -1, leaving only the
		// initial-bind bit 64.
		this.dirtyFlags = -1;
		// Resolves 21 views from the layout, each at its binding index; indices 13 to 20 come from
		// sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 21, null, sViewsWithIds);
		this.recyclerView = (RecyclerView) bindings[5];
		// Views reached by binding expressions have their tag cleared; views looked up only by id,
		// such as loaderLayout and progressBar, keep theirs.
		this.recyclerView.setTag(null);
		this.layoutPlayed = (LinearLayout) bindings[4];
		this.layoutPlayed.setTag(null);
		this.loaderLayout = (LinearLayout) bindings[19];
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageBack = (ImageView) bindings[1];
		this.imageBack.setTag(null);
		this.textPlayAction = (CustomTextView) bindings[12];
		this.textPlayAction.setTag(null);
		this.imageInfo = (ImageView) bindings[3];
		this.imageInfo.setTag(null);
		this.layoutContent = (LinearLayout) bindings[6];
		this.layoutContent.setTag(null);
		this.imageSad = (ImageView) bindings[7];
		this.imageSad.setTag(null);
		this.buttonPlay = (Button) bindings[8];
		this.buttonPlay.setTag(null);
		this.shimmerLayout = (ShimmerFrameLayout) bindings[11];
		this.shimmerLayout.setTag(null);
		this.progressBar = (CatProgressBar) bindings[20];
		this.toolbar = (Toolbar) bindings[13];
		this.textFreeLabel = (CustomTextView) bindings[10];
		this.textFreeLabel.setTag(null);
		this.textGameName = (CustomTextView) bindings[2];
		this.textGameName.setTag(null);
		this.textTitle = (CustomTextView) bindings[9];
		this.textTitle.setTag(null);
		this.textTitleMayWin = (CustomMediumTextView) bindings[18];
		this.textTitlePlayer = (CustomMediumTextView) bindings[16];
		this.textTitleRank = (CustomMediumTextView) bindings[15];
		this.textTitleScore = (CustomMediumTextView) bindings[17];
		this.textTournament = (CustomTextView) bindings[14];
		setRootTag(root);
		this.submitListener = new OnClickListener(this, 2);
		this.reloadListener = new OnClickListener(this, 1);
		// Schedules the first full bind, so drawables and click listeners are set even if no view
		// model is ever assigned.
		invalidateAll();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.talvaro.R.id.toolbar_game_score, 13);
		sViewsWithIds.put(com.talvaro.R.id.tv_tournament_name, 14);
		sViewsWithIds.put(com.talvaro.R.id.tv_title_rank, 15);
		sViewsWithIds.put(com.talvaro.R.id.tv_title_player, 16);
		sViewsWithIds.put(com.talvaro.R.id.tv_title_score, 17);
		sViewsWithIds.put(com.talvaro.R.id.tv_title_may_win, 18);
		sViewsWithIds.put(com.talvaro.R.id.ll_loader, 19);
		sViewsWithIds.put(com.talvaro.R.id.progressBar, 20);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags instead of OR-ing them, leaving only bit 64. That bit is in every
			// mask checked in executeBindings, so every view gets refreshed.
			this.dirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 20 is accepted; any other id leaves the state untouched and returns
		// false.
		if (20 == variableId) {
			this.viewModel = (GSRPracViewModel) variable;
			synchronized (this) {
				// Bit 32 is in every field mask, so a new view model rereads all five observables
				// and moves their registrations to the new instance.
				this.dirtyFlags |= 32;
			}
			notifyPropertyChanged(20);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed;
		// localFieldId matches the slot given to updateRegistration: 0 screenText, 1
		// championshipEnded, 2 hasPlayed, 3 game, 4 leaders.
		switch (localFieldId) {
			case 0:
				changed = onChangeTitle(fieldId);
				break;
			case 1:
				changed = onChangePlayedState(fieldId);
				break;
			case 2:
				changed = onChangeContentVisibility(fieldId);
				break;
			case 3:
				changed = onChangeGame(fieldId);
				break;
			case 4:
				changed = onChangeLeaders(fieldId);
				break;
			default:
				changed = false;
				break;
		}
		return changed;
	}

	private boolean onChangeTitle(int fieldId) {
		// Only fieldId 0, a change of the whole observable, marks its bit dirty; any other id
		// returns false and causes no rebind. The four handlers below follow the same rule.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePlayedState(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeContentVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeGame(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLeaders(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		boolean playedState;
		boolean champEnded;
		ObservableField<String> title = null;
		long dirtyFlags;
		String gameStr = null;
		int champ = 0;
		String screenTitle = null;
		String text = null;
		int play = 0;
		int playedVisible = 0;
		int contentVisible = 0;
		GamesResponse.Game game = null;
		ObservableArrayList<ScoreRankPracResponse.Leader> leaders = null;
		synchronized (this) {
			// Copying and clearing under the lock means a change that arrives during this pass
			// sets fresh bits for the next rebind instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		GSRPracViewModel viewModel = this.viewModel;
		// Each mask combines one field bit with 32 and 64. For example, 97 = 64 + 32 + 1, so
		// screenText is reread on the first bind, on a new view model, or when it alone changes.
		if ((127 & dirtyFlags) != 0) {
			if ((97 & dirtyFlags) != 0) {
				if (viewModel != null) {
					title = viewModel.screenText;
				}
				updateRegistration(0, title);
				if (title != null) {
					screenTitle = title.get();
				}
			}
			if ((98 & dirtyFlags) != 0) {
				ObservableBoolean championshipEnded;
				if (viewModel != null) {
					championshipEnded = viewModel.championshipEnded;
				} else {
					championshipEnded = null;
				}
				updateRegistration(1, championshipEnded);
				if (championshipEnded != null) {
					champEnded = championshipEnded.get();
				} else {
					// A missing view model or field reads as not ended.
					champEnded = false;
				}
				if ((98 & dirtyFlags) != 0) {
					if (champEnded) {
						dirtyFlags |= 256;
						dirtyFlags |= 4096;
						dirtyFlags |= 65536;
					} else {
						dirtyFlags |= 128;
						dirtyFlags |= 2048;
						dirtyFlags |= 32768;
					}
				}
				if (champEnded) {
					this.textPlayAction.getResources();
					text = "PLAY MORE";
				} else {
					this.textPlayAction.getResources();
					text = "PLAY AGAIN (Free)";
				}
				// Visibility values are View constants. When ended, textFreeLabel is shown (0,
				// VISIBLE) and textTitle is hidden (8, GONE); when not ended, the reverse.
				if (champEnded) {
					play = 0;
				} else {
					play = 8;
				}
				if (champEnded) {
					champ = 8;
				} else {
					champ = 0;
				}
			}
			if ((100 & dirtyFlags) != 0) {
				ObservableBoolean visibility;
				if (viewModel != null) {
					visibility = viewModel.hasPlayed;
				} else {
					visibility = null;
				}
				updateRegistration(2, visibility);
				if (visibility != null) {
					playedState = visibility.get();
				} else {
					playedState = false;
				}
				if ((100 & dirtyFlags) != 0) {
					if (playedState) {
						dirtyFlags |= 1024;
						dirtyFlags |= 16384;
					} else {
						dirtyFlags |= 512;
						dirtyFlags |= 8192;
					}
				}
				// When played, layoutPlayed becomes INVISIBLE (4) and layoutContent VISIBLE (0).
				// When not played, layoutPlayed is VISIBLE and layoutContent GONE (8).
				if (playedState) {
					playedVisible = 4;
				} else {
					playedVisible = 0;
				}
				if (playedState) {
					contentVisible = 0;
				} else {
					contentVisible = 8;
				}
			}
			if ((104 & dirtyFlags) != 0) {
				ObservableField<GamesResponse.Game> observableField;
				if (viewModel != null) {
					observableField = viewModel.game;
				} else {
					observableField = null;
				}
				updateRegistration(3, observableField);
				if (observableField != null) {
					game = observableField.get();
				}
				String gameName;
				if (game != null) {
					gameName = game.name;
				} else {
					gameName = null;
				}
				// StringBuilder.append of a null String writes "null", so with no game the text
				// becomes "null,"; a game named Chess gives "Chess,".
				gameStr = new StringBuilder().append(gameName).append(",").toString();
			}
			if ((112 & dirtyFlags) != 0) {
				if (viewModel != null) {
					leaders = viewModel.leaders;
				} else {
					leaders = null;
				}
				updateRegistration(4, leaders);
			}
		}
		// Runs whenever bit 16, 32 or 64 is set, even when leaders is null, in which case the
		// adapter's list is only emptied.
		if ((112 & dirtyFlags) != 0) {
			try {
				// Copies the leaders into the adapter's own list instead of handing over the
				// observable list. If no adapter is attached, nothing changes, and any exception
				// here is swallowed.
				LeaderAdapter adapter = (LeaderAdapter) this.recyclerView.getAdapter();
				if (adapter != null) {
					try {
						adapter.leaders.clear();
					} catch (Throwable th) {
					}
					try {
						if (leaders != null) {
							adapter.leaders.addAll(leaders);
						}
						adapter.notifyDataSetChanged();
					} catch (Throwable th2) {
					}
				}
			} catch (Exception e) {
			}
		}
		if ((100 & dirtyFlags) != 0) {
			this.layoutPlayed.setVisibility(playedVisible);
			this.layoutContent.setVisibility(contentVisible);
		}
		if ((64 & dirtyFlags) != 0) {
			// Drawables and listeners depend on no observable, so they are set only on the initial
			// pass.
			this.imageBack.setImageDrawable(getDrawableFromResource(this.imageBack, com.talvaro.R.drawable.arrow_left_black));
			this.imageInfo.setImageDrawable(getDrawableFromResource(this.imageInfo, com.talvaro.R.drawable.ic_info_gray));
			this.imageSad.setImageDrawable(getDrawableFromResource(this.imageSad, com.talvaro.R.drawable.sad));
			// buttonPlay fires source id 1 (reload) and shimmerLayout fires source id 2 (play
			// action).
			this.buttonPlay.setOnClickListener(this.reloadListener);
			this.shimmerLayout.setOnClickListener(this.submitListener);
		}
		if ((98 & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.textPlayAction, text);
			this.textFreeLabel.setVisibility(play);
			this.textTitle.setVisibility(champ);
		}
		if ((104 & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.textGameName, gameStr);
		}
		// textTitle gets its text here and its visibility in the championship block, so both bit 1
		// and bit 2 affect it.
		if ((dirtyFlags & 97) != 0) {
			TextViewBindingAdapter.setText(this.textTitle, screenTitle);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		// Each case rereads this.viewModel at click time; with no view model the click does
		// nothing.
		boolean viewModelNotNull = true;
		GSRPracViewModel practiceViewModel;
		switch (sourceId) {
			case 1:
				GSRPracViewModel viewModel;
				try {
					viewModel = this.viewModel;
					if (viewModel == null) {
						viewModelNotNull = false;
					}
					if (viewModelNotNull) {
						try {
							((ScoreRankPracNavigator) viewModel.getNavigator()).reload();
						} catch (Throwable th) {
						}
					}
				} catch (Throwable th2) {
				}
				return;
			case 2:
				try {
					practiceViewModel = this.viewModel;
					if (practiceViewModel == null) {
						viewModelNotNull = false;
					}
					if (viewModelNotNull) {
						try {
							// A finished championship sends the user out of practice; otherwise
							// the remaining time is fetched before a game is opened.
							if (practiceViewModel.championshipEnded.get()) {
								practiceViewModel.getNavigator().exitPractice();
							} else {
								CompositeDisposable compositeDisposable = practiceViewModel.getCompositeDisposable();
								// PracticeTimeLeftSource runs on the io scheduler; its result
								// reaches PracticeGameOpener on the ui scheduler, and errors go to
								// PracticeTimeErrorConsumer.
								Single timeLeftSingle = Single.create(new PracticeTimeLeftSource(practiceViewModel));
								practiceViewModel.getSchedulerProvider();
								timeLeftSingle = timeLeftSingle.subscribeOn(SchedulerProvider.io());
								practiceViewModel.getSchedulerProvider();
								// Adding the subscription to the view model's CompositeDisposable
								// lets it be disposed together with the rest of that container's
								// subscriptions.
								compositeDisposable.add(timeLeftSingle.observeOn(SchedulerProvider.ui()).subscribe(new PracticeGameOpener(practiceViewModel), new PracticeTimeErrorConsumer(practiceViewModel)));
							}
						} catch (Throwable th3) {
						}
					}
				} catch (Throwable th4) {
				}
				return;
			default:
				return;
		}
	}
}
