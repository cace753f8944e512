package com.torsaria.pay.a;

public abstract interface LoginCallback
{
    public abstract void onResult(int paramInt, String paramString1, String paramString2);
}
