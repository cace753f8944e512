package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map (a renderer, see MapView): draws nothing, but keeps the camera, the
 * multi-point overlays and their click listener. clickMultiPoint is what a tap on a point does.
 */
public class AMap {
    private final List<MultiPointOverlay> multiPointOverlays = new ArrayList<>();
    private CameraPosition cameraPosition;
    private OnMultiPointClickListener onMultiPointClickListener;

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem pointItem);
    }

    /**
     * Sets the position at once with no animation, unlike AMap's animateCamera.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Ignores the options, whose icon AMap uses for the overlay.
     */
    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        MultiPointOverlay overlay = new MultiPointOverlay();
        multiPointOverlays.add(overlay);
        return overlay;
    }

    public List<MultiPointOverlay> getMultiPointOverlays() {
        return multiPointOverlays;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        onMultiPointClickListener = listener;
    }

    /** A tap on a point: reaches the listener when an enabled overlay shows the point. */
    public boolean clickMultiPoint(MultiPointItem item) {
        for (MultiPointOverlay overlay : multiPointOverlays) {
            if (overlay.isEnable() && overlay.getItems().contains(item) && onMultiPointClickListener != null) {
                return onMultiPointClickListener.onPointClick(item);
            }
        }
        return false;
    }
}
