// Stand-in for the Baidu map SDK (com.baidu.mapapi, native libraries, not served): the members the
// app calls. The map is a device renderer: markers are shown as their icon views in the MapView and
// a tap on one goes to the map's marker listener.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Screen points to positions around the map's centre, at 256 * 2^zoom pixels for 360 degrees. */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    /**
     * Plain linear degrees per pixel; the Baidu SDK projects through Mercator.
     */
    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, status.zoom));
        int width = map.view.getWidth(), height = map.view.getHeight();
        return new LatLng(status.target.latitude - (point.y - height / 2.0) * degreesPerPixel,
                status.target.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }
}
