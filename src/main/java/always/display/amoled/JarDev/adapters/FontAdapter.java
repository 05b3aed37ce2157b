/*
 * Adapter for the font-picker list. getView builds each row with a sample text in that position's
 * typeface and shows a checked or unchecked box. The box is checked when the position matches the
 * font number stored in PreferenceStore. A separate set_fonts_list method maps a font number to a
 * bundled asset typeface, falling back to monospace.
 */
package always.display.amoled.JarDev.adapters;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.classes.Analog_Clock;
import always.display.amoled.JarDev.classes.ClockSetup;
import always.display.amoled.JarDev.classes.FontProvider;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    /**
     * Static, so the context passed to the newest FontAdapter replaces the one used by every
     * instance.
     */
    static Context context;
    Analog_Clock analog_clock_obj;
    ClockSetup clocksSetting;
    LayoutInflater inflater = null;
    LinearLayout linearLayout_clocks;
    FontProvider fontSettings_obj;
    PreferenceStore sharedPreference_obj;
    int c_size;

    public int getCount() {
        return this.c_size;
    }

    public FontAdapter(Context c, int cs) {
        context = c;
        this.clocksSetting = new ClockSetup();
        fontSettings_obj = new FontProvider();
        // The preference store is read once per getView call, so a font saved after this adapter
        // is built shows up the next time rows are rebuilt.
        sharedPreference_obj = new PreferenceStore(context);
        this.c_size = cs;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FontViewHolder holder = new FontViewHolder(this);
        View rowView = this.inflater.inflate(R.layout.content_fonts_adapter, null);
        holder.tvFontStyle = (TextView) rowView.findViewById(R.id.txt_fontstyle);
        holder.imgFontSel = (ImageView) rowView.findViewById(R.id.img_fontsel);
        // The row's typeface comes from FontProvider, not from this class's own set_fonts_list.
        holder.tvFontStyle.setTypeface(fontSettings_obj.set_fonts_list(context, position));
        if (position == sharedPreference_obj.getClock_font_number())
            holder.imgFontSel.setImageResource(R.drawable.cb_on);
        else
            holder.imgFontSel.setImageResource(R.drawable.cb_off);
        return rowView;
    }

    /**
     * Numbers 0 to 4 each load a new Typeface from an asset file on every call. For example, 3
     * loads northwood_high.ttf. The number 5, and any number not handled, such as 7 or -1, yields
     * Typeface.MONOSPACE.
     */
    public Typeface set_fonts_list(int font_number) {
        Typeface font_type = Typeface.MONOSPACE;
        if (font_number == 0) {
            font_type = Typeface.createFromAsset(context.getAssets(), "cassandra_two.ttf");
        }
        if (font_number == 1) {
            font_type = Typeface.createFromAsset(context.getAssets(), "ferro_rosso.ttf");
        }
        if (font_number == 2) {
            font_type = Typeface.createFromAsset(context.getAssets(), "la_flama_espin.ttf");
        }
        if (font_number == 3) {
            font_type = Typeface.createFromAsset(context.getAssets(), "northwood_high.ttf");
        }
        if (font_number == 4) {
            font_type = Typeface.createFromAsset(context.getAssets(), "sailor_extra_fancy.ttf");
        }
        if (font_number == 5) {
            return Typeface.MONOSPACE;
        }
        return font_type;
    }
}
