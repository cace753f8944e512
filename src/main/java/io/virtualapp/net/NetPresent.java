/*
 * Each method names an endpoint path, packs its arguments into a string map, and uses GET for
 * reads and POST for the two calls that change server data (address delete and feedback). The Type
 * passed on tells BaseNetPresent how to read the envelope's data. Single objects use a plain
 * class, while lists use an anonymous TypeToken subclass, because generic list types are erased at
 * runtime.
 */
package io.virtualapp.net;

import com.google.gson.reflect.TypeToken;

import io.virtualapp.home.models.AddrModel;
import io.virtualapp.home.models.AppVersion;
import io.virtualapp.home.models.ConfigModel;
import io.virtualapp.home.models.HelpInfo;
import io.virtualapp.home.models.JingDianCityModel;
import io.virtualapp.home.models.JingDianModel;
import io.virtualapp.user.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's calls, one method each.
 */
public class NetPresent extends BaseNetPresent {

    /**
     * No params, so the empty map gives a bare GET with no query string.
     */
    public void getConfig(ICallBack<ConfigModel.ConfigModelData> callBack) {
        get("api/config", new HashMap<>(), ConfigModel.ConfigModelData.class, callBack);
    }

    /**
     * type goes out as the "type" query parameter, so type "1" requests api/help?type=1.
     */
    public void getHelpinfo(String type, ICallBack<List<HelpInfo.HelpInfoData>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        get("api/help", params, new TypeToken<List<HelpInfo.HelpInfoData>>() {}.getType(), callBack);
    }

    public void listCity(ICallBack<List<JingDianCityModel.JingDianCityModelData>> callBack) {
        get("api/city/list", new HashMap<>(), new TypeToken<List<JingDianCityModel.JingDianCityModelData>>() {}.getType(), callBack);
    }

    /**
     * The int is sent as decimal text, so 42 becomes city_id=42.
     */
    public void getByCityId(int cityId, ICallBack<List<JingDianModel.JingDianModelData>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", String.valueOf(cityId));
        get("api/jingdian/list", params, new TypeToken<List<JingDianModel.JingDianModelData>>() {}.getType(), callBack);
    }

    public void xuniAddrList(ICallBack<List<AddrModel>> callBack) {
        get("api/addr/list", new HashMap<>(), new TypeToken<List<AddrModel>>() {}.getType(), callBack);
    }

    /**
     * Uses Object.class because the data is parsed but only success or failure matters to
     * callbacks typed on Object.
     */
    public void xuniAddrDelete(String addrId, ICallBack<Object> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("addr_id", addrId);
        post("api/addr/delete", params, Object.class, callBack);
    }

    /**
     * The four filters become four query parameters. Since they go through a HashMap, their order
     * in the URL is not fixed.
     */
    public void wifiAddrListAll(String province, String city, String area, String which, ICallBack<List<AddrModel>> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("which", which);
        get("api/wifi/list", params, new TypeToken<List<AddrModel>>() {}.getType(), callBack);
    }

    /**
     * mac and imei are sent as query parameters, and either may be empty text when the device
     * gives none.
     */
    public void getUserInfo(String mac, String imei, ICallBack<UserInfo> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("mac", mac);
        params.put("imei", imei);
        get("api/user/info", params, UserInfo.class, callBack);
    }

    public void getAppVersion(ICallBack<AppVersion> callBack) {
        get("api/version", new HashMap<>(), AppVersion.class, callBack);
    }

    /**
     * Sent by POST as a form body rather than in the URL, with message and qq both
     * percent-encoded.
     */
    public void feedback(String message, String qq, ICallBack<Object> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("qq", qq);
        post("api/feedback", params, Object.class, callBack);
    }
}
