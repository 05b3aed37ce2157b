package always.display.amoled.JarDev.adapters;

import always.display.amoled.JarDev.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid adapter over a list of NotificationItem objects, showing each notification's icon. The
 * count and items come straight from the list passed in, so later changes to that list show up on
 * the next redraw. Icons are decoded from each item's stored byte array.
 */
public class NotificationGridAdapter extends BaseAdapter {
    private List listNoti;
    private Context context;
    public NotificationGridAdapter(List notiList,Context context){
        this.listNoti=notiList;
        this.context=context;
    }
    @Override
    public int getCount() {
        return this.listNoti.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listNoti.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on each call, ignoring convertView, and takes the inflater from the
        // parent's context rather than the stored one.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.content_grid_noti, null);
        String pakage = ((NotificationItem) this.listNoti.get(position)).getPakage();
        ImageView notiImage = (ImageView) myView.findViewById(R.id.img_noti);
        // Notifications from this one package name get their icon hidden (GONE) instead of
        // decoded.
        if (pakage.equals("com.sink.apps.always.on.display.amoled")) {
            notiImage.setVisibility(View.GONE);
        } else {
            try {
                // A null byte array leaves the ImageView with its layout default.
                if (((NotificationItem) this.listNoti.get(position)).getImaBitmap() != null) {

                    Bitmap bmap = BitmapFactory.decodeByteArray(((NotificationItem) this.listNoti.get(position)).getImaBitmap(), 0, ((NotificationItem) this.listNoti.get(position)).getImaBitmap().length);
                    // BitmapFactory returns null for bytes it cannot decode, and in that case the
                    // row keeps the layout's default image.
                    if (bmap != null) {
                        notiImage.setImageBitmap(bmap);
                        return myView;
                    }
                }
            } catch (Exception ex) {
                // A decode failure is only printed; the row is still returned below without an
                // icon bitmap.
                ex.printStackTrace();
            }
        }

        return myView;
    }
}
