/*
 * Mutable holder for one login. Callers set the account and password, while userId has a
 * package-private setter, so it is filled only from within this package, as ApiClient does from
 * the server reply.
 */
package com.torsaria.pay.a;

public class Credentials
{
    private String account;
    private String password;
    private String userId;

    public String getAccount()
    {
        return this.account;
    }

    public void setAccount(String account)
    {
        this.account = account;
    }

    public String getPassword()
    {
        return this.password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getUserId()
    {
        return this.userId;
    }

    void setUserId(String userId)
    {
        this.userId = userId;
    }
}
