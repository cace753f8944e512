/*
 * The outer class only groups the nested type. JingDianCityModelData entries come from listCity,
 * and city_id is the number that getByCityId sends back as city_id.
 */
package io.virtualapp.home.models;

/**
 * Cities that have scenic spots; category is the name's pinyin, which the list groups by.
 */
public class JingDianCityModel {

    public static class JingDianCityModelData {
        private int city_id;
        private String name;
        private String category;

        public int getCity_id() {
            return city_id;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }
    }
}
