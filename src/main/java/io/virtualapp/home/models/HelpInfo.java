/*
 * The outer class only groups the nested type. NetPresent.getHelpinfo asks for a list of
 * HelpInfoData, which Gson fills from the title and url keys.
 */
package io.virtualapp.home.models;

/**
 * Help and FAQ entries: a title and the page that explains it.
 */
public class HelpInfo {

    public static class HelpInfoData {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
