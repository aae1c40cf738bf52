/*
 * Holds the five paging values of a notification as text and passes them between components as a
 * Parcelable; the no-argument constructor and the setters let Room build an instance column by
 * column when it loads an embedded row.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging links of a notification. All five values are text, total included. Embedded in the
 * NOTIFICACION table as the columns self, prev, next, total and pages.
 */
public class Links implements Parcelable {
    private String self;
    private String prev;
    private String next;
    /**
     * Being text, total is never turned into a number here; a caller that needs a count must
     * convert it, for example "12" to 12.
     */
    private String total;
    private String pages;

    public Links() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: self, prev, next, total,
     * pages; changing the order on only one side would put, for example, the next link into prev.
     */
    protected Links(Parcel in) {
        self = in.readString();
        prev = in.readString();
        next = in.readString();
        total = in.readString();
        pages = in.readString();
    }

    public static final Creator<Links> CREATOR = new Creator<Links>() {
        @Override
        public Links createFromParcel(Parcel in) {
            return new Links(in);
        }

        @Override
        public Links[] newArray(int size) {
            return new Links[size];
        }
    };

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(self);
        dest.writeString(prev);
        dest.writeString(next);
        dest.writeString(total);
        dest.writeString(pages);
    }
}
