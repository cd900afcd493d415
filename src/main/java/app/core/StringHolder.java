/*
 * Mutable box for one String, replaceable through value.
 */
package app.core;

public class StringHolder {

    public String value;

    public StringHolder(String s) {
        value = s;
    }
}
