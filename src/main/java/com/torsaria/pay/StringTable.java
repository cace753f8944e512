/*
 * Holds the kit's fixed strings in an array indexed by the StringKeys constants. A static block
 * fills the array once, when the class loads, and get is a plain array read.
 */
package com.torsaria.pay;

/** The kit's plain strings: prefs keys, request types, response keys, drawable names, pages. */
public final class StringTable
{
    private static final String[] VALUES = new String[StringKeys.COUNT];

    static
    {
        VALUES[StringKeys.ACCOUNT_KEY] = "account";
        VALUES[StringKeys.PASSWORD_KEY] = "password";
        VALUES[StringKeys.USER_ID_KEY] = "user_id";
        VALUES[StringKeys.LOGIN_FLAG_KEY] = "login";
        // The login flag and the success code both use "1", and LOGIN_FLAG_KEY and LOGIN_REQUEST
        // share "login"; because they are separate indexes, changing one leaves the other intact.
        VALUES[StringKeys.LOGIN_FLAG_VALUE] = "1";
        VALUES[StringKeys.ACCOUNT_EXTRA_KEY] = "account_extra";
        VALUES[StringKeys.LOGIN_REQUEST] = "login";
        VALUES[StringKeys.PAY_REQUEST] = "pay";
        VALUES[StringKeys.RESULT_KEY] = "result";
        VALUES[StringKeys.SUCCESS_CODE] = "1";
        VALUES[StringKeys.TOKEN_KEY] = "token";
        VALUES[StringKeys.MESSAGE_KEY] = "message";
        VALUES[StringKeys.HEADER_IMAGE] = "pay_header";
        VALUES[StringKeys.DELETE_ICON] = "pay_delete";
        VALUES[StringKeys.ITEM_BACKGROUND] = "pay_item_bg";
        VALUES[StringKeys.RESOURCE_TYPE] = "drawable";
        VALUES[StringKeys.REGISTER_PAGE] = "register";
    }

    private StringTable()
    {
    }

    public static String get(int key)
    {
        // A key outside 0..16 throws ArrayIndexOutOfBoundsException; COUNT itself is out of range.
        return VALUES[key];
    }
}
