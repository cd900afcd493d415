package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.talvaro.ui.custom.catloader.CatProgressBar;

/**
 * Binding for item_game_played, a played-tournament row; the adapter fills its views and keeps the
 * row's tournament in the public tournament field.
 */
public final class GamesPlayedItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.game_image, 1);
        sViewsWithIds.put(com.talvaro.R.id.title_text, 2);
        sViewsWithIds.put(com.talvaro.R.id.date_text, 3);
        sViewsWithIds.put(com.talvaro.R.id.entry_fee_text, 4);
        sViewsWithIds.put(com.talvaro.R.id.prize_money_text, 5);
        sViewsWithIds.put(com.talvaro.R.id.status_text, 6);
        sViewsWithIds.put(com.talvaro.R.id.count_text, 7);
        sViewsWithIds.put(com.talvaro.R.id.countdown_layout, 8);
        sViewsWithIds.put(com.talvaro.R.id.countdown_view, 9);
        sViewsWithIds.put(com.talvaro.R.id.timer_text, 10);
        sViewsWithIds.put(com.talvaro.R.id.played_badge, 11);
        sViewsWithIds.put(com.talvaro.R.id.score_layout, 12);
        sViewsWithIds.put(com.talvaro.R.id.score_text, 13);
        sViewsWithIds.put(com.talvaro.R.id.winning_view, 14);
        sViewsWithIds.put(com.talvaro.R.id.winning_amount_text, 15);
        sViewsWithIds.put(com.talvaro.R.id.result_view, 16);
        sViewsWithIds.put(com.talvaro.R.id.loading_view, 17);
        sViewsWithIds.put(com.talvaro.R.id.join_button, 18);
        sViewsWithIds.put(com.talvaro.R.id.play_button, 19);
        sViewsWithIds.put(com.talvaro.R.id.play_new_game_layout, 20);
        sViewsWithIds.put(com.talvaro.R.id.play_new_game_button, 21);
    }

    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView entryFeeText;
    @NonNull
    public final TextView prizeMoneyText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final CatProgressBar countdownView;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final View playedBadge;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final View winningView;
    @NonNull
    public final TextView winningAmountText;
    @NonNull
    public final View resultView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final Button joinButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final LinearLayout playNewGameLayout;
    @NonNull
    public final Button playNewGameButton;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public GamesPlayedResponse.TournamentsPlayed tournament;

    private long mDirtyFlags = -1;

    public GamesPlayedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, null, sViewsWithIds);
        this.gameImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.entryFeeText = (TextView) bindings[4];
        this.prizeMoneyText = (TextView) bindings[5];
        this.statusText = (TextView) bindings[6];
        this.countText = (TextView) bindings[7];
        this.countdownLayout = (LinearLayout) bindings[8];
        this.countdownView = (CatProgressBar) bindings[9];
        this.timerText = (TextView) bindings[10];
        this.playedBadge = (View) bindings[11];
        this.scoreLayout = (LinearLayout) bindings[12];
        this.scoreText = (TextView) bindings[13];
        this.winningView = (View) bindings[14];
        this.winningAmountText = (TextView) bindings[15];
        this.resultView = (View) bindings[16];
        this.loadingView = (View) bindings[17];
        this.joinButton = (Button) bindings[18];
        this.playButton = (ImageView) bindings[19];
        this.playNewGameLayout = (LinearLayout) bindings[20];
        this.playNewGameButton = (Button) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GamesPlayedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_game_played, parent, false);
    }
}
