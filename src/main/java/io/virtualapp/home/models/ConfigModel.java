/*
 * Only the nested data class is used as a response type, and the outer class is just a namespace.
 * The fields are ints from the server's JSON, so a missing key reads as 0.
 */
package io.virtualapp.home.models;

/**
 * The server's feature switches; each is shown when it is 1.
 */
public class ConfigModel {

    public static class ConfigModelData {
        private int showP;
        private int showC;
        private int showJ;
        private int showD;

        public int getShowP() {
            return showP;
        }

        public int getShowC() {
            return showC;
        }

        public int getShowJ() {
            return showJ;
        }

        public int getShowD() {
            return showD;
        }
    }
}
