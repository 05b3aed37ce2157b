/*
 * The memo screen. onCreate loads the stored memo into the text field and wires Save to
 * MemoSaveListener, which reads this activity's edtMemo and sharedPreference_obj fields.
 */
package always.display.amoled.JarDev.activities;

import always.display.amoled.JarDev.R;
import always.display.amoled.JarDev.preferences.PreferenceStore;

import android.os.Bundle;
import android.support.v7.a.ag;
import android.widget.Button;
import android.widget.EditText;

/**
 * Edits the memo text shown on the overlay. The default memo text shows as an empty field.
 */
public class MemoActivity extends ag {
    EditText edtMemo;
    PreferenceStore sharedPreference_obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo);
        // This must exist before the memo lookup below and before MemoSaveListener can run, since
        // both read this field.
        this.sharedPreference_obj = new PreferenceStore(this);
        this.edtMemo = (EditText) findViewById(R.id.edt_memo);
        Button btnSave = (Button) findViewById(R.id.btn_memo_save);
        // The stored text is compared exactly, so a memo differing only in case or spacing is
        // still filled in.
        if (!this.sharedPreference_obj.getClock_memo_tetx().equals("write memo text")) {
            this.edtMemo.setText(this.sharedPreference_obj.getClock_memo_tetx());
        }
        btnSave.setOnClickListener(new MemoSaveListener(this));
    }
}
