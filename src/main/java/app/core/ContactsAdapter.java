/*
 * RecyclerView adapter that shows a list of ContactsResponse entries, one row per contact with its
 * name and number. The list starts empty and is filled directly by the caller, which must call
 * notifyDataSetChanged afterwards. Each row is inflated through its binding and wrapped in a
 * ContactViewHolder, which reads its contact back from the adapter by position whenever it is
 * bound.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvaro.data.model.responses.ContactsResponse;

import java.util.ArrayList;

public final class ContactsAdapter extends RecyclerView.Adapter {
    /**
     * Package-visible so the owning screen can add entries directly; the adapter does not notify
     * itself when this list changes.
     */
    ArrayList<ContactsResponse> contacts = new ArrayList<>();

    ContactsAdapter() {

    }
    @Override
    public final int getItemViewType(int position) {
        // Returns the position, so every row reports a different view type; onCreateViewHolder
        // ignores viewType and always builds the same holder.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuizContactViewHolderBinding binding = QuizContactViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),parent);
        return new ContactViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    final class ContactViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final QuizContactViewHolderBinding binding;

        private ContactsAdapter adapter;

        ContactViewHolder(QuizContactViewHolderBinding binding) {
            super(binding.getRoot());
            adapter = ContactsAdapter.this;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void bind(int position) {
            // get(position) throws IndexOutOfBoundsException if the list shrank without the
            // adapter being notified.
            binding.nameText.setText(adapter.contacts.get(position).getContactName());
            binding.numberText.setText(adapter.contacts.get(position).getContactNumber());
            // Applies the new text at once rather than on the next frame, so the recycled row is
            // measured with its current contact.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(View v) {

        }
    }
}
