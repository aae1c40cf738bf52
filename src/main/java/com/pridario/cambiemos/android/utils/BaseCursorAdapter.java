package com.pridario.cambiemos.android.utils;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter over a Cursor: each row is bound with the cursor moved to its position. The
 * cursor may be null (no rows) and is replaced with swapCursor; closing it is left to its owner.
 */
public abstract class BaseCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;

    public BaseCursorAdapter(Cursor cursor) {
        this.cursor = cursor;
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (cursor != null && cursor.moveToPosition(position)) {
            onBindViewHolder(holder, cursor);
        }
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    public void swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return;
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }
}
