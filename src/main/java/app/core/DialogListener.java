/*
 * Callback contract for a dialog: a chosen string value, or dismissal.
 */
package app.core;

public interface DialogListener {


    void onValueSelected(String value);
    void onDismiss();
}
