/*
 * RecyclerView adapter for the saved contacts, drawn as one header row followed by one row per
 * contact. Adapter position 0 is the header and position p shows data item p - 1, so every count
 * and index the adapter exchanges is offset by one. With no contacts there is no header and the
 * list is empty. setData replaces the contacts and reports the exact changes to RecyclerView
 * through a DiffUtil diff. A tap on a row hands its contact to the listener.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.db.model.Contact;

import java.util.ArrayList;
import java.util.List;

class SelectedContactsAdapter extends RecyclerView.Adapter<SelectedContactsAdapter.ContactViewHolder> {

    /**
     * Created empty in the constructor and refilled in place by setData, so the adapter keeps one
     * list object throughout.
     */
    private List<Contact> data;
    private LayoutInflater layoutInflater;
    private OnContactClickListener onItemClickListener;
    private Context context;

    public SelectedContactsAdapter(Context context, OnContactClickListener onItemClickListener) {
        data = new ArrayList<>();
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 1 is the header, which getItemViewType returns only for position 0; any other
        // type gets a contact row.
        if (viewType == 1) {
            view = layoutInflater.inflate(R.layout.item_my_list_header, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.item_phone_contact, parent, false);
        }
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        // The header has nothing to bind. Contacts start at position 1; for example, position 3
        // shows data.get(2).
        if (position != 0) {
            Contact contact = data.get(position - 1);
            holder.userName.setText(contact.getName());
            holder.userPhone.setText(contact.getPhone());
            // The contact row layout also holds a checkbox and an already-added marker. Every bind
            // hides those two and shows the feedback icon and arrow, so a reused row always looks
            // the same.
            holder.contactCheckbox.setVisibility(View.GONE);
            holder.alreadyAdded.setVisibility(View.GONE);
            holder.feedbackImg.setVisibility(View.VISIBLE);
            holder.arrow_right.setVisibility(View.VISIBLE);
            // A contact with no feedback yet gets the same neutral icon as NSNC.
            if (contact.getContactFeedbackEnum() == null) {
                holder.feedbackImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ml_status_indicator_null_on));
            } else {
                switch (contact.getContactFeedbackEnum()) {
                    case SI:
                        holder.feedbackImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ml_status_indicator_fine_on));
                        break;
                    case MORE_OR_LESS:
                        holder.feedbackImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ml_status_indicator_soso_on));
                        break;
                    case NO:
                        holder.feedbackImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ml_status_indicator_bad_on));
                        break;
                    case NSNC:
                        holder.feedbackImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ml_status_indicator_null_on));
                        break;
                }
            }
            // The listener receives the data index captured when the row was bound, not the
            // adapter position.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onContactClicked(contact, position - 1, holder.itemView));
        }
    }

    public void setData(List<Contact> data) {

        if (this.data != null) {
            // The diff must be computed before the list is cleared, because the callback is given
            // this.data, the same list object that is about to be refilled.
            final DiffUtil.DiffResult diffResult =
                    DiffUtil.calculateDiff(new ContactDiffCallback(this.data, data));
            // The header row comes with the first contact and goes with the last one.
            boolean hadHeader = !this.data.isEmpty();
            this.data.clear();
            this.data.addAll(data);
            // Going from empty to non-empty, the header is announced before the diff's insertions,
            // so those insertions land at valid positions. For example, 0 to 3 contacts inserts
            // the header at 0, then rows 1 to 3.
            if (!hadHeader && !data.isEmpty()) {
                notifyItemInserted(0);
            }
            // The diff speaks of data indices; each sits one below its adapter position.
            diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + 1, count, payload);
                }
            });
            // Going from non-empty to empty, the header goes last, after the diff has removed
            // every row. For example, 2 contacts to 0 removes rows 1 to 2, then position 0.
            if (hadHeader && data.isEmpty()) {
                notifyItemRemoved(0);
            }
        } else {
            this.data = data;
        }
    }


    @Override
    public int getItemCount() {
        // With no contacts the count is 0, so no lone header appears; otherwise the header adds
        // one, so 5 contacts give 6 items.
        if (data.isEmpty()) {
            return 0;
        } else {
            return data.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private final TextView userName;
        private final TextView userPhone;
        private final CheckBox contactCheckbox;
        private final ImageView feedbackImg;
        private final ImageView arrow_right;
        private final ConstraintLayout alreadyAdded;

        public ContactViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.nameTxt);
            userPhone = itemView.findViewById(R.id.phoneTxt);
            contactCheckbox = itemView.findViewById(R.id.contactCheckBox);
            feedbackImg = itemView.findViewById(R.id.feedbackImg);
            arrow_right = itemView.findViewById(R.id.arrow_right);
            alreadyAdded = itemView.findViewById(R.id.alreadyAdded);
        }
    }

    /**
     * Callback for a tap on a contact row; position is the contact's index in the data list, not
     * its adapter position.
     */
    public interface OnContactClickListener {
        void onContactClicked(Contact contact, int position, View view);
    }
}
