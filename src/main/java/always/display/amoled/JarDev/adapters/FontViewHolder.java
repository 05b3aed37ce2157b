/*
 * Row holder for FontAdapter; getView fills tvFontStyle and imgFontSel, while the button fields
 * stay null.
 */
package always.display.amoled.JarDev.adapters;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class FontViewHolder {

    final FontAdapter adapter;
    TextView tvFontStyle;
    Button btnDelt, btnUpdate;
    ImageView imgFontSel;

    public FontViewHolder(FontAdapter adapter) {
        this.adapter = adapter;
    }
}
