package com.talvaro;

/**
 * Binding ids of the app's bindable names; the order is that of DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
}
