/*
 * A plain Serializable bean, so it can travel in Intent extras. Its field names match the server's
 * JSON keys, which BaseNetPresent's default Gson fills by reflection. Coordinates are kept as
 * text, exactly as the server sends them.
 */
package io.virtualapp.home.models;

import java.io.Serializable;

/**
 * A virtual address: a saved one, or a Wi-Fi point with the network data recorded there.
 * latitude/longitude hold map coordinates; the _ori pair holds the recorded (GPS) ones.
 */
public class AddrModel implements Serializable {
    /**
     * Set only from the server's JSON, with no setter. This is the id that
     * NetPresent.xuniAddrDelete sends back as addr_id.
     */
    private String addr_id;
    private String name;
    private String addr_name;
    private String latitude;
    private String longitude;
    private String latitude_ori;
    private String longitude_ori;
    /**
     * net_info and allCellInfo come only from JSON, since neither has a setter.
     */
    private String net_info;
    private String allCellInfo;
    private int is_save;

    public String getAddr_id() {
        return addr_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr_name() {
        return addr_name;
    }

    public void setAddr_name(String addr_name) {
        this.addr_name = addr_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude_ori() {
        return latitude_ori;
    }

    public void setLatitude_ori(String latitude_ori) {
        this.latitude_ori = latitude_ori;
    }

    public String getLongitude_ori() {
        return longitude_ori;
    }

    public void setLongitude_ori(String longitude_ori) {
        this.longitude_ori = longitude_ori;
    }

    public String getNet_info() {
        return net_info;
    }

    public String getAllCellInfo() {
        return allCellInfo;
    }

    public int getIs_save() {
        return is_save;
    }

    public void setIs_save(int is_save) {
        this.is_save = is_save;
    }
}
