/*
 * The outer class only groups the nested type, and getByCityId returns a list of
 * JingDianModelData. Only the inner class is Serializable, so a single spot can be passed in an
 * Intent. lat and lng are doubles, so a missing key reads as 0.0.
 */
package io.virtualapp.home.models;

import java.io.Serializable;

/**
 * Scenic spots of a city, with the GPS position a clone can be placed at.
 */
public class JingDianModel {

    public static class JingDianModelData implements Serializable {
        private String name;
        private String image;
        private String detail;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDetail() {
            return detail;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
