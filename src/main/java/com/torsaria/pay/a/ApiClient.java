package com.torsaria.pay.a;

import android.content.Context;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import io.virtualapp.R;

/** Posts a request of the given type with the account to the kit's server (setting pay_server). */
class ApiClient
{
    static JSONObject request(Context paramContext, String paramPath, Credentials paramCredentials, String paramType) throws Exception
    {
        URL localURL = new URL(paramContext.getString(R.string.pay_server) + paramPath);
        HttpURLConnection localConnection = (HttpURLConnection) localURL.openConnection();
        localConnection.setConnectTimeout(10000);
        localConnection.setReadTimeout(10000);
        localConnection.setDoOutput(true);
        String str = "type=" + URLEncoder.encode(paramType, "UTF-8")
                + "&account=" + URLEncoder.encode(paramCredentials.getAccount(), "UTF-8")
                + "&password=" + URLEncoder.encode(paramCredentials.getPassword(), "UTF-8");
        try (OutputStream localOutputStream = localConnection.getOutputStream())
        {
            localOutputStream.write(str.getBytes("UTF-8"));
        }
        ByteArrayOutputStream localBytes = new ByteArrayOutputStream();
        try (InputStream localInputStream = localConnection.getInputStream())
        {
            byte[] arrayOfByte = new byte[4096];
            int i;
            while ((i = localInputStream.read(arrayOfByte)) > 0)
                localBytes.write(arrayOfByte, 0, i);
        }
        finally
        {
            localConnection.disconnect();
        }
        JSONObject localJSONObject = new JSONObject(localBytes.toString("UTF-8"));
        paramCredentials.setUserId(localJSONObject.optString(StringTable.get(StringKeys.USER_ID_KEY)));
        return localJSONObject;
    }
}
