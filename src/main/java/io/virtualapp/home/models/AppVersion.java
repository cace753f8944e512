/*
 * Filled by Gson from the version answer. version_code is compared as an int with the installed
 * code, and version_name is only shown to the user.
 */
package io.virtualapp.home.models;

/**
 * The newest release on the server and where to download it.
 */
public class AppVersion {
    private int version_code;
    private String version_name;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUrl() {
        return url;
    }
}
