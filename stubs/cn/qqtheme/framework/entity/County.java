package cn.qqtheme.framework.entity;

/**
 * Stand-in for the address picker library's data (see Province): a county.
 */
public class County {
    private final String name;

    public County(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
