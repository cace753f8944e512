/*
 * Non-instantiable holder of a static method used on file and preference names.
 */
package com.torsaria.pay.a;

/** The kit's hidden strings stay as written: this decodes nothing and returns its argument. */
final class StringDecoder
{
    private StringDecoder()
    {
    }

    static String decode(String paramString)
    {
        return paramString;
    }
}
