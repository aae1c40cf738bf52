/*
 * Compares an old and a new list of NotificationData for DiffUtil. Two entries count as the same
 * item when their noticia created values compare equal with ==, and they are unchanged when the
 * NotificationData objects are equal. DiffUtil reads both sizes first, then calls the two
 * comparisons with positions inside those sizes.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import java.util.List;

public class NotificationDiffCallback extends DiffUtil.Callback {


    List<NotificationData> oldNotifications;
    List<NotificationData> newNotifications;

    /**
     * Takes the new list first and the old list second, the reverse of the field order, so
     * swapping the arguments at a call site would turn insertions into removals.
     */
    public NotificationDiffCallback(List<NotificationData> newNotifications, List<NotificationData> oldNotifications) {
        this.newNotifications = newNotifications;
        this.oldNotifications = oldNotifications;
    }

    @Override
    public int getOldListSize() {
        return oldNotifications.size();
    }

    @Override
    public int getNewListSize() {
        return newNotifications.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests on the created value alone, so two entries with the same created value
        // are matched as one item even if their other fields differ; areContentsTheSame then
        // decides whether that item is redrawn.
        return oldNotifications.get(oldItemPosition).getNoticia().getCreated() ==
                newNotifications.get(newItemPosition).getNoticia().getCreated();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldNotifications.get(oldItemPosition).equals(newNotifications.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns the default from DiffUtil.Callback, so changed items carry no partial-update
        // payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
