/*
 * Receives a login outcome. LoginTask passes code 0 with the account and token on success, and
 * code 1 with empty strings otherwise.
 */
package com.torsaria.pay.a;

public interface LoginCallback
{
    void onResult(int code, String account, String token);
}
