/*
 * Stand-in for the Android support library's AlertDialog.Builder (shrunk name af): hands on to
 * android.app.AlertDialog.Builder.
 */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af {

    private final AlertDialog.Builder builder;

    public af(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        builder.setTitle(title);
    }

    /** Sets the message. */
    public void b(CharSequence message) {
        builder.setMessage(message);
    }

    /** Sets the positive button. */
    public void a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    /** Sets the negative button. */
    public void b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** Builds the dialog and shows it. */
    public AlertDialog c() {
        return builder.show();
    }
}
