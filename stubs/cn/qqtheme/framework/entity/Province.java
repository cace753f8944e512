package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the address picker library's data (the library is not served): a province and its
 * cities. Each shows as its name.
 */
public class Province {
    private final String name;
    private final List<City> cities = new ArrayList<>();

    public Province(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
