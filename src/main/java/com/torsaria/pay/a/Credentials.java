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

    public void setAccount(String paramString)
    {
        this.account = paramString;
    }

    public String getPassword()
    {
        return this.password;
    }

    public void setPassword(String paramString)
    {
        this.password = paramString;
    }

    public String getUserId()
    {
        return this.userId;
    }

    void setUserId(String paramString)
    {
        this.userId = paramString;
    }
}
