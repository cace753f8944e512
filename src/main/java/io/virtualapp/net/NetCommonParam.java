/*
 * Two static readers that never throw: each catches any exception and returns empty text, so
 * callers can put the result straight into request params.
 */
package io.virtualapp.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/**
 * The device's identifiers, sent to the server to find this device's user. Each is empty text
 * where the platform has none or refuses it.
 */
public class NetCommonParam {

    public static String getWLANMACAddress(Context context) {
        try {
            // Looks up the interface named wlan0 only. A device without it, or one where the
            // platform hides the address, gives empty text.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return "";
            }
            StringBuilder mac = new StringBuilder();
            for (byte b : address) {
                // Writes each byte as two lower-case hex digits joined by colons, so six bytes
                // give text such as "aa:bb:cc:dd:ee:ff".
                mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Needs the phone-state permission. Without it the platform throws, and the catch
            // turns that into empty text.
            String imei = telephony.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
