/*
 * Sends one form-encoded POST carrying the request type, account and password, reads the whole
 * reply and parses it as JSON. Before returning the object, it stores the reply's user id into the
 * Credentials passed in.
 */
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
    static JSONObject request(Context context, String path, Credentials credentials, String type) throws Exception
    {
        URL url = new URL(context.getString(R.string.pay_server) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // 10-second limits on connecting and on each read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        String body = "type=" + URLEncoder.encode(type, "UTF-8")
                + "&account=" + URLEncoder.encode(credentials.getAccount(), "UTF-8")
                + "&password=" + URLEncoder.encode(credentials.getPassword(), "UTF-8");
        try (OutputStream out = connection.getOutputStream())
        {
            out.write(body.getBytes("UTF-8"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream())
        {
            byte[] buffer = new byte[4096];
            int count;
            // read returns -1 at end of stream; the > 0 test also stops on a read of 0.
            while ((count = in.read(buffer)) > 0)
                bytes.write(buffer, 0, count);
        }
        finally
        {
            // Disconnects even when reading fails; the exception still propagates to the caller.
            connection.disconnect();
        }
        JSONObject response = new JSONObject(bytes.toString("UTF-8"));
        // optString returns an empty string for a missing key, so userId is never null after a
        // successful call.
        credentials.setUserId(response.optString(StringTable.get(StringKeys.USER_ID_KEY)));
        return response;
    }
}
