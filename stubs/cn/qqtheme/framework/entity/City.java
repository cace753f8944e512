package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the address picker library's data (see Province): a city and its counties.
 */
public class City {
    private final String name;
    private final List<County> counties = new ArrayList<>();

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public List<County> getCounties() {
        return counties;
    }
}
