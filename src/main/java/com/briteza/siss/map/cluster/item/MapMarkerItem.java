package com.briteza.siss.map.cluster.item;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/** A point shown on the map with its icon. */
public interface MapMarkerItem {
    /**
     * The icon drawn for this point on the Baidu map.
     */
    BitmapDescriptor getIcon();

    /**
     * Where the icon is placed, in Baidu map coordinates.
     */
    LatLng getPosition();
}
