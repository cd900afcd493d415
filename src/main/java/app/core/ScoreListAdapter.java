/*
 * RecyclerView adapter for favourite games whose items list is filled and refreshed directly by
 * the owning activity. Each row binds a GameEntry, and the high score and share views appear only
 * when the top score holds a real value. Tapping share opens ScoreShareActivity for the game's
 * share URL. Tapping anywhere else can reopen DashBoardActivity, then posts a contest event and
 * the game's id on EventBus and finishes the hosting activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.ui.dashboard.DashBoardActivity;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public final class ScoreListAdapter extends RecyclerView.Adapter {

	/**
	 * Package-visible so ProfileActivity can clear and refill it and then call
	 * notifyDataSetChanged.
	 */
	ArrayList<GameEntry> items = new ArrayList<>();

	Context context;
	boolean launchDashboard;

	ScoreListAdapter(Context context ,boolean launchDashboard) {
		this.context = context;
		this.launchDashboard = launchDashboard;
	}

	@Override
	public int getItemViewType(int position) {
		// Using the position as the view type gives each row its own type, so holders are not
		// pooled across positions.
		return position;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bind(position);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			final FavouriteGameViewHolderBinding favouriteGameViewHolderBinding = FavouriteGameViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
			return new ScoreViewHolder(favouriteGameViewHolderBinding);
	}

	final class ScoreViewHolder extends BaseViewHolder implements View.OnClickListener {

		private final FavouriteGameViewHolderBinding binding;

		ScoreViewHolder(FavouriteGameViewHolderBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			this.binding.getRoot().setOnClickListener(this);
			this.binding.shareLayout.setOnClickListener(this);
		}

		@Override
		public void bind(int position) {
			binding.setFavouriteGame(items.get(position));
			try {
				String highScoreValue = items.get(position).topScore;
				// A blank top score or the literal text "null" in any letter case hides the score
				// labels and the share button.
				if (TextUtils.isEmpty(highScoreValue) || "null".equalsIgnoreCase(highScoreValue)) {
					binding.highScoreValueText.setVisibility(View.GONE);
					binding.highScoreText.setVisibility(View.GONE);
					binding.shareLayout.setVisibility(View.GONE);
				} else {
					binding.highScoreValueText.setVisibility(View.VISIBLE);
					binding.highScoreText.setVisibility(View.VISIBLE);
					binding.highScoreValueText.setText(highScoreValue);
					binding.shareLayout.setVisibility(View.VISIBLE);
				}
				// Applies the bound values immediately instead of waiting for the next frame.
				binding.executePendingBindings();
			} catch (Throwable e) {
			}
		}

		@Override
		public void onClick(View v) {
			try {
				// A click from the view with id llShare opens sharing; any other click, including
				// one on the row root, selects the game.
				if (v.getId() == com.talvaro.R.id.llShare) {
					GameEntry gameInfo = items.get(getAdapterPosition());
					// Sharing starts only when scoreShareUrl is non-empty; only the URL and top
					// score are passed.
					if (!TextUtils.isEmpty(gameInfo.scoreShareUrl)) {
						final Intent intent = ScoreShareActivity.newIntent(gameInfo.scoreShareUrl, gameInfo.topScore, null, null, null);
						context.startActivity(intent);
					}
				} else {
					int position = getAdapterPosition();
					// NO_POSITION means the row is no longer in the adapter, so the click is
					// ignored.
					if (position == RecyclerView.NO_POSITION) {
						return;
					}
					if (launchDashboard) {
						Intent startNewActivity = new Intent(context, DashBoardActivity.class);
						startNewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(startNewActivity);
					}
					// The contest event with 0 is posted before the game-id event; then the
					// activity held by context is finished, so context must be an Activity.
					EventBus.getDefault().post(new Events.ContestEvent(0));
					EventBus.getDefault().post(new GameIdEvent(items.get(position).id));
					((Activity) context).finish();
				}
			} catch (Throwable e) {
				//do nothing
			}
		}
	}
}
