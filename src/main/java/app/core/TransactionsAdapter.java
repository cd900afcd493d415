/*
 * Adapts the public transactions list to a RecyclerView. Each row is inflated into an
 * ItemTransactionBinding and filled by TransactionViewHolder.bind. The constructor's viewType
 * chooses between token-style amounts with an icon and rupee-style amounts. Each transaction's
 * type chooses between debit styling (grey with "-") and credit styling (green with "+"). The
 * static formatters turn the transaction's creation time into day-month and 12-hour clock text,
 * and give "" on failure.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.R;
import com.talvaro.data.model.responses.TransactionsResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class TransactionsAdapter extends RecyclerView.Adapter {

    Context context;
    int viewType;
    /**
     * Callers fill this list directly. getItemCount reads its size on each call, so callers must
     * notify the adapter after changing it.
     */
    public ArrayList<TransactionsResponse.Transactions> transactions = new ArrayList<>();

    /**
     * viewType 2 selects token display; any other value selects rupee display.
     */
    TransactionsAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own type, so a holder is only reused for the same position.
        // onCreateViewHolder ignores the type it receives, and its parameter hides the field of
        // the same name.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransactionBinding binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    final class TransactionViewHolder extends BaseViewHolder implements View.OnClickListener{

        private final ItemTransactionBinding binding;

        TransactionViewHolder(ItemTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(int position) {
            // Throws if position is outside the list, which can happen if the list changes without
            // a notify.
            TransactionsResponse.Transactions item = transactions.get(position);
            binding.setTransaction(item);

            // Colour and amount are in their own try so that a failure here still lets the date
            // and time be set below.
            try {
                if (item.type == 2) {
                    binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.gray_91));
                    binding.titleText.setTextColor(Color.parseColor("#4A4A4A"));
                    if (viewType == 2) {
                        // For example, a type 2 item with amount 50 shows "-50" with the token
                        // icon when viewType is 2, and "-₹50" with the icon hidden otherwise.
                        binding.amountText.setText("-" + item.amount);
                        binding.tokenIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.amountText.setText("-₹" + item.amount);
                        // INVISIBLE rather than GONE keeps the icon's space, so amounts line up
                        // the same in both modes.
                        binding.tokenIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.text_color_green));
                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_color_green));
                    if (viewType == 2) {
                        binding.amountText.setText("+" + item.amount);
                        binding.tokenIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.amountText.setText("+₹" + item.amount);
                        binding.tokenIcon.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }

            try {
                // created is read as milliseconds since the epoch; the formatters below render it
                // in the device's default time zone.
                Date createdDate = new Date(item.created);
                binding.dateText.setText(formatDate(createdDate));
                binding.timeText.setText(formatTime(createdDate));
            } catch (Throwable ignored) {
            }

            // This applies setTransaction and the text changes right away, so the row is correct
            // before it is measured and drawn.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static String formatTime(Date date) {
        String timeString = "";
        try {
            // "hh:mm aa" is a 12-hour clock with an English AM/PM marker, for example "09:30 PM".
            // A new formatter per call avoids sharing one SimpleDateFormat across threads.
            SimpleDateFormat intervalDateFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            timeString = intervalDateFormat.format(date);
        } catch (Exception ignored) {
        }
        return timeString;
    }

    public static String formatDate(Date date) {
        String timeString = "";
        try {
            // "dd MMM" gives the day and an English short month, for example "05 Mar". A
            // formatting failure yields "".
            SimpleDateFormat intervalDateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            timeString = intervalDateFormat.format(date);
        } catch (Exception ignored) {
        }
        return timeString;
    }
}
