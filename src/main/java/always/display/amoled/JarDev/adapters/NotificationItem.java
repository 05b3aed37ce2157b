package always.display.amoled.JarDev.adapters;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * Holds the data for one notification (its text, timing, package, identifiers, pending intent,
 * remote view and icon bytes) and can be written to and rebuilt from a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must be
 * changed together. isDelete, statePlane, stateWifi and nameApp are not parceled, so after a round
 * trip they return to false or null.
 */
public class NotificationItem implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new NotificationItemCreator();
    private boolean isDelete;
    byte[] imaBitmap;
    String name;
    private boolean statePlane;
    private boolean stateWifi;
    int idNoty;
    long time;
    PendingIntent pendingIntent;
    private String tagNoty;
    String title;
    String pakage;
    private String nameApp;
    String keyNoty;
    private RemoteViews remoteView;

    public NotificationItem() {

    }

    protected NotificationItem(Parcel in) {
        name = in.readString();
        title = in.readString();
        pendingIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        time = in.readLong();
        pakage = in.readString();
        idNoty = in.readInt();
        tagNoty = in.readString();
        keyNoty = in.readString();
        remoteView = in.readParcelable(RemoteViews.class.getClassLoader());
        // The length written by writeToParcel sizes the array; readByteArray then expects exactly
        // that many bytes.
        int ibSize = in.readInt();
        imaBitmap = new byte[ibSize];
        in.readByteArray(imaBitmap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeParcelable(pendingIntent, flags);
        dest.writeLong(time);
        dest.writeString(pakage);
        dest.writeInt(idNoty);
        dest.writeString(tagNoty);
        dest.writeString(keyNoty);
        dest.writeParcelable(remoteView, flags);
        // imaBitmap must be non-null before parceling; a null array makes this .length throw a
        // NullPointerException.
        dest.writeInt(imaBitmap.length);
        dest.writeByteArray(imaBitmap);
    }

    public byte[] getImaBitmap() {
        return imaBitmap;
    }

    public void setImaBitmap(byte[] imaBitmap) {
        this.imaBitmap = imaBitmap;
    }

    public void setIdNoty(int idNoty) {
        this.idNoty = idNoty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPakage() {
        return pakage;
    }

    public void setPakage(String pakage) {
        this.pakage = pakage;
    }

    public void setTagNoty(String tagNoty) {
        this.tagNoty = tagNoty;
    }

    public void setKeyNoty(String keyNoty) {
        this.keyNoty = keyNoty;
    }

    public void setRemoteView(RemoteViews remoteView) {
        this.remoteView = remoteView;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
