/*
 * Declares fixed integer constants 0 and 1 that key data-binding properties.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
    public static final int imageurl = 1;
}
