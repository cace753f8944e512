/*
 * Filled by Gson from the user answer. getDateMsg drops the underscore in its name but reads the
 * date_msg key.
 */
package io.virtualapp.user;

/**
 * This device's user on the server.
 */
public class UserInfo {
    private String user_id;
    private String date_msg;

    public String getUser_id() {
        return user_id;
    }

    public String getDateMsg() {
        return date_msg;
    }
}
