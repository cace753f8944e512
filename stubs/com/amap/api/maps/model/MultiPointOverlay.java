package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map (see com.amap.api.maps.AMap): a set of points drawn with one icon; its
 * points take taps while it is enabled.
 */
public class MultiPointOverlay {
    private List<MultiPointItem> items = new ArrayList<>();
    private boolean enable;

    public List<MultiPointItem> getItems() {
        return items;
    }

    public void setItems(List<MultiPointItem> items) {
        this.items = new ArrayList<>(items);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
