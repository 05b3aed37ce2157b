package always.display.amoled.JarDev.adapters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for NotificationItem: it rebuilds single items through the Parcel constructor
 * and creates empty typed arrays of the requested size.
 */
class NotificationItemCreator implements Parcelable.Creator {
    NotificationItemCreator() {
    }

    public NotificationItem createFromParcel(Parcel source) {
        return new NotificationItem(source);
    }

    public NotificationItem[] newArray(int size) {
        return new NotificationItem[size];
    }
}
