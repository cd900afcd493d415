/*
 * Feeds a RecyclerView with one card per contest record, all inflated from a single layout.
 * onBindViewHolder turns each RecordsBean's string fields into prize, fee, winner, spot and team
 * labels, a progress bar of joined against total size, and a join-button label, reading every
 * resource string through resText. Taps on the winners label, the card and the join button go by
 * position to three caller-supplied callbacks. The adapter handles the invite tap itself by
 * sharing the session's share message, and it swallows touches on the progress bar. addRecords
 * appends to the list the adapter was built with.
 */
package com.talvaro.fantasy.UI.allContest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;
import com.talvaro.fantasy.beanOutput.AllContestOutPut.DataBean.RecordsBean;
import com.talvaro.fantasy.customView.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.core.PositionClickListener;
import app.core.PositionClickListener.ItemClickCallback;
import app.core.AppContext;
import app.core.ClassLoaderHelper;
import app.core.SessionManager;

public final class AllContestAdapter extends RecyclerView.Adapter implements View.OnTouchListener , View.OnClickListener
{
    /**
     * The constructor replaces this with the caller's list reference, so the adapter and the
     * caller share one list.
     */
    List<RecordsBean> records = new ArrayList<>();
    private int layoutRes = 0;
    private Context context;

    /**
     * On every bind, each callback is wrapped together with the row position in a
     * PositionClickListener.
     */
    private ItemClickCallback joinListener, winnersListener, cardListener;

    public AllContestAdapter(Context context, List<RecordsBean> records, ItemClickCallback winnersListener, ItemClickCallback cardListener, ItemClickCallback joinListener) {
        this.records = records;
        this.layoutRes = R.layout.single_contest_item;
        this.context = context;
        this.joinListener = joinListener;
        this.winnersListener = winnersListener;
        this.cardListener = cardListener;

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single view type is enough.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;

        final RecordsBean site = records.get(position);
        if (site != null) {
            // An amount of "0" marks a practice contest: the prize icons are removed and a
            // practice label is shown. Any other amount restores the icons captured when the
            // holder was created, because a recycled holder may have had them cleared.
            if (!site.getWinningAmount().equals("0")) {
                viewHolder.total_winnings_amount.setCompoundDrawables(viewHolder.winningDrawables[0], viewHolder.winningDrawables[1], viewHolder.winningDrawables[2], viewHolder.winningDrawables[3]);
                viewHolder.total_winnings_amount.setText((String) resText(R.string.price_unit) + site.getWinningAmount());
            } else {
                viewHolder.total_winnings_amount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewHolder.total_winnings_amount.setText((CharSequence) resText(R.string.practice_contest));
            }

            viewHolder.entry_fee_amount.setText((String) resText(R.string.price_unit) + site.getEntryFee());
            viewHolder.winners_count.setText(site.getNoOfWinners());
            // Spots left is contest size minus joined, both parsed from strings. For example, size
            // "10" and joined "7" give the only text, then " 3 ", then the spotLeft text.
            viewHolder.spotLeftCount.setText((String) resText(R.string.only) + " " + (Integer.valueOf(site.getContestSize()) - Integer.valueOf(site.getTotalJoined())) + " " + (String) resText(R.string.spotLeft));
            viewHolder.teamsCount.setText(site.getContestSize() + " " + (String) resText(R.string.teams));
            viewHolder.winners_count.setOnClickListener(new PositionClickListener(position, winnersListener));
            viewHolder.hi_main_card.setOnClickListener(new PositionClickListener(position, cardListener));
            viewHolder.joinButton.setOnClickListener(new PositionClickListener(position, joinListener));
            // Max is set before progress so progress is measured against this contest's size. With
            // 10 and 7, the bar shows 7 of 10.
            viewHolder.seekBar.setMax(Integer.valueOf(site.getContestSize()));
            viewHolder.seekBar.setProgress(Integer.valueOf(site.getTotalJoined()));
            viewHolder.seekBar.setOnTouchListener(this);
            // The arrow is cleared first because a recycled holder may still carry it from another
            // row. It is added back only when the winner count is neither "1" nor "0".
            viewHolder.winners_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (!site.getNoOfWinners().equals("1")) {
                try {
                    if (!(site.getNoOfWinners().equals("0"))) {
                        viewHolder.winners_count.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
                        viewHolder.winners_count.setCompoundDrawablePadding(10);
                        viewHolder.winners_count.setOnClickListener(new PositionClickListener(position, winnersListener));
                    }
                } catch (Throwable e) {
                }
            }

            // Starts from the layout's original label, captured in the holder constructor, so a
            // recycled holder does not keep another row's joined or invite text.
            viewHolder.joinButton.setText(viewHolder.joinText);
            if (site.getIsJoined().equals("Yes")) {
                try {
                    // For a joined contest: free spots with Multiple entry give joinplus, and a
                    // full contest (spot 0) gives joined. Free spots with Single entry give
                    // invite, whose tap goes to this adapter's onClick instead of the join
                    // callback. For example, size 10 with 10 joined gives joined.
                    int spot = (Integer.valueOf(site.getContestSize()) - Integer.valueOf(site.getTotalJoined()));
                    if (spot != 0 && site.getEntryType().equals("Multiple")) {
                        viewHolder.joinButton.setText((CharSequence) resText(R.string.joinplus));
                    } else if (spot == 0) {
                        viewHolder.joinButton.setText((CharSequence) resText(R.string.joined));
                    } else if (site.getEntryType().equals("Single")) {
                        viewHolder.joinButton.setText((CharSequence) resText(R.string.invite));
                        viewHolder.joinButton.setOnClickListener(this);
                    }
                } catch (Throwable e) {
                }

            }
        }


    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    public void addRecords(List<RecordsBean> records) {
        if (records != null && this.records != null) {
            for (int i = 0; i < records.size(); i++) {
                addRecord(records.get(i));
            }
        }
    }

    private void addRecord(RecordsBean records) {
        if (records != null && this.records != null) {
            this.records.add(records);
            // Notifies once per item at the new last index, so each appended record is announced
            // as a single insertion.
            notifyItemInserted(this.records.size() - 1);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the progress bar, so the user cannot drag it and
        // it only displays the joined count.
        return true;
    }


    @Override
    public void onClick(View view) {
        // Shares only when the session holds a share message; otherwise the invite tap does
        // nothing.
        if (SessionManager.getInstance().shareMessage != null) {
            AppUtils.shareTextChooser(AppContext.getInstance(), "", SessionManager.getInstance().shareMessage);
        }
    }

    // Looks up the text for a string resource id through a reflectively loaded accessor.
    private static Object resText(int resId) {
        try {
            return ((Class) ClassLoaderHelper.resolveClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, resId);
        } catch (Throwable e) {
            // A reflective invoke wraps exceptions thrown by the called method, so the wrapped
            // cause is rethrown when present. Otherwise the lookup failure itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw AllContestAdapter.<RuntimeException>sneakyThrow(cause);
            }
            throw AllContestAdapter.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.total_winnings_amount)
        CustomTextView total_winnings_amount;
        @BindView(R.id.winners_count)
        CustomTextView winners_count;
        @BindView(R.id.entry_fee_amount)
        CustomTextView entry_fee_amount;
        @BindView(R.id.hi_main_card)
        LinearLayout hi_main_card;
        @BindView(R.id.spotLeftCount)
        CustomTextView spotLeftCount;
        @BindView(R.id.teamsCount)
        CustomTextView teamsCount;
        @BindView(R.id.joinButton)
        CustomTextView joinButton;
        @BindView(R.id.seekBar)
        ProgressBar seekBar;
        Drawable[] winningDrawables;
        CharSequence joinText;

        public MyViewHolder(View view) {
            super(view);
            // Binding must come before the next two lines, which read the drawables and text the
            // layout gives the prize and join views so onBindViewHolder can restore them on
            // recycled rows.
            ButterKnife.bind(this, view);
            winningDrawables = total_winnings_amount.getCompoundDrawables();
            joinText = joinButton.getText();
        }
    }
}
