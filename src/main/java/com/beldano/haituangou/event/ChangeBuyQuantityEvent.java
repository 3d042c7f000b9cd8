/*
 * Carries a cart quantity change: the new quantity, the list position, and the adapter that shows
 * that row. The Parcel holds quantity and then position, in that order, so an instance rebuilt
 * through CREATOR has a null adapter and its other two fields restored.
 */
package com.beldano.haituangou.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChangeBuyQuantityEvent implements Parcelable {
    private BaseQuickAdapter adapter;
    private int quantity;
    private int position;

    public ChangeBuyQuantityEvent() {

    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPosition() {
        return position;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     *  adapter 不写入 Parcel，只传递 quantity 和 position
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor below: quantity
        // first, then position.
        dest.writeInt(this.quantity);
        dest.writeInt(this.position);
    }


    /**
     * Fields are read back in the order writeToParcel wrote them; the adapter stays null.
     */
    protected ChangeBuyQuantityEvent(Parcel in) {
        this.quantity = in.readInt();
        this.position = in.readInt();
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism uses to rebuild instances and
     * arrays of them.
     */
    public static final Parcelable.Creator<ChangeBuyQuantityEvent> CREATOR = new Parcelable.Creator<ChangeBuyQuantityEvent>() {
        @Override
        public ChangeBuyQuantityEvent createFromParcel(Parcel source) {
            return new ChangeBuyQuantityEvent(source);
        }

        @Override
        public ChangeBuyQuantityEvent[] newArray(int size) {
            return new ChangeBuyQuantityEvent[size];
        }
    };

}
