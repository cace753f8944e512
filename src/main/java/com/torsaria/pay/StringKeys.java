/*
 * Integer indexes into StringTable's array; each key must stay below COUNT, which sizes that
 * array.
 */
package com.torsaria.pay;

/** Keys of the kit's string table (StringTable.get). */
public interface StringKeys
{
    int ACCOUNT_KEY = 0;
    int PASSWORD_KEY = 1;
    int USER_ID_KEY = 2;
    int LOGIN_FLAG_KEY = 3;
    int LOGIN_FLAG_VALUE = 4;
    int ACCOUNT_EXTRA_KEY = 5;
    int LOGIN_REQUEST = 6;
    int PAY_REQUEST = 7;
    int RESULT_KEY = 8;
    int SUCCESS_CODE = 9;
    int TOKEN_KEY = 10;
    int MESSAGE_KEY = 11;
    int HEADER_IMAGE = 12;
    int DELETE_ICON = 13;
    int ITEM_BACKGROUND = 14;
    int RESOURCE_TYPE = 15;
    int REGISTER_PAGE = 16;
    /**
     * An array size, not a key: new keys go below it, and it must grow with them.
     */
    int COUNT = 17;
}
