/*
 * Opens three pickers for the memo text: a font list dialog, the colour picker and a size dialog
 * with a seek bar. Each picker writes its choice to the shared PreferenceStore through a listener
 * class that reaches back into this activity's fields. The store is created only in onCreate, so
 * the handlers rely on onCreate having run first.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.adapters.FontAdapter;
import always.display.amoled.JarDev.classes.ColorPickerDialog;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.a.ag;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Settings screen for the memo text's font, colour and size.
 */
public class TextFontsActivity extends ag {
    SeekBar seekBar;
    TextView txtPerc;
    /**
     * The raw seek bar progress, 0 to 100, as shown in the percent label.
     */
    int seekbar_val;
    /**
     * This holds the memo text size: MemoSizeSeekBarListener keeps it at 20 or more, and
     * MemoSizeSaveListener stores it.
     */
    int brightness;
    PreferenceStore sharedPreference_obj;

    public void TextFontStyle(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_fonts);
        ListView lvFonts = (ListView) dialog.findViewById(R.id.lv_fonts);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_fonts_cancel);
        // 42 is the number of positions FontProvider maps to a font.
        lvFonts.setAdapter(new FontAdapter(this, 42));
        lvFonts.setOnItemClickListener(new FontItemClickListener(this, dialog));
        btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    public void TextColour(View view) {
        // The picker starts from the stored colour, and TextColorSelectionListener stores each
        // colour the dialog reports.
        new ColorPickerDialog(this, this.sharedPreference_obj.getClock_color_value(), new TextColorSelectionListener(this)).show();
    }

    public void TextSize(View view) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_brightness_seekbar);
        Button btnSave = (Button) dialog.findViewById(R.id.btn_upd_dok);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_upd_dcancel);
        this.seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        // The progress, and so the memo size, ranges from 0 to 100.
        seekBar.setMax(100);
        this.txtPerc = (TextView) dialog.findViewById(R.id.txtPercentage);
        // The label is set directly because setProgress below does not call the listener when the
        // progress is already at that value.
        this.txtPerc.setText(this.sharedPreference_obj.getClock_memo_size() + " %");
        this.seekBar.setKeyProgressIncrement(1);
        // The listener is attached before setProgress, so restoring the stored size also sets
        // brightness. For example, a stored 35 gives brightness 35, and Save without touching the
        // bar stores 35 again.
        this.seekBar.setOnSeekBarChangeListener(new MemoSizeSeekBarListener(this));
        this.seekBar.setProgress(this.sharedPreference_obj.getClock_memo_size());
        btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));
        btnSave.setOnClickListener(new MemoSizeSaveListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_fonts);
        this.sharedPreference_obj = new PreferenceStore(this);
    }
}
