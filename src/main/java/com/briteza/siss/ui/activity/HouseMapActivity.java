/*
 * Shows housing prices on a map at three levels, chosen by zoom: city markers at zoom 12 to below
 * 15, town markers at 15 to below 17, and building markers at 17 and above. The presenter loads
 * each level. Its callbacks showMapCities, showTownMap and showMapBlock cache the response in
 * cityList, townData or blockData and redraw the overlays. The zoom-finish listener and marker
 * clicks decide which level to show next, and viewLevel records the level currently drawn.
 * priceType picks sell or rent labels, and the two tabs redraw the current level from cache. A
 * location client feeds the my-location dot and centers the map on the first fix. setupMap must
 * have assigned baiduMap before any draw or clearOverlays call.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BlockInfoList;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.BuildInfoList;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.map.cluster.item.MapMarkerItem;
import com.briteza.siss.house.HouseContract;
import com.briteza.siss.house.HouseInfoPresenter;
import com.briteza.siss.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * Implements the presenter's View2 callbacks, but only the three map callbacks and
 * showError/showMessage do any work here; the other callbacks are empty.
 */
public class HouseMapActivity extends BaseMvpActivity<HouseInfoPresenter> implements View.OnClickListener, HouseContract.View2, BaiduMap.OnMapLoadedCallback {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_search)
    ImageButton imbtn_search;
    /**
     * Set to null in onDestroy, and LocationReceiver checks for null so that fixes arriving
     * afterwards are dropped.
     */
    @BindView(R.id.bmapView)
    MapView mMapView; //地图View
    @BindView(R.id.tv_rent)
    TextView tv_rent;
    @BindView(R.id.tv_sell)
    TextView tv_sell;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_sell_price)
    TextView tv_sell_price;
    @BindView(R.id.tv_rent_price)
    TextView tv_rent_price;


    /**
     * Last town response, cached so that zooming back into the 15–17 band, the detail button and
     * the tab switches can redraw or use it without a new query.
     */
    MapEvaluationTown townData;
    /**
     * Last block response, written by showMapBlock and replaced on every level-3 query.
     */
    BlockDetailHolder blockData;
    /**
     * Last search pick from onActivityResult, redrawn by the rent/sell tabs while at level 3.
     */
    HouseBookSearch bookSearch;
    /**
     * 百度地图控制器
     */
    BaiduMap baiduMap;

    /**
     * 定位客户端
     */
    LocationClient locationClient;

    /**
     * 地图状态，目前用来控制地图中心
     */
    MapStatus mapStatus;

    /**
     * 最新一次的经纬度，当前位置
     */
    double currentLatitude = 0.0, currentLongitude = 0.0;

    /**
     * Never changed in the shown code, so every location fix is reported with direction 0.
     */
    private int heading = 0;
    private float accuracy;
    /**
     * Map coordinates of the four screen corners, filled by updateScreenBounds and passed as the
     * west/east/south/north bounds of the level-3 block query.
     */
    LatLng topLeft, bottomLeft, topRight, bottomRight;
    /**
     * 记录是否第一次定位
     */
    boolean firstLocate = true;

    /**
     * 定位监听
     */
    public LocationReceiver locationListener = new LocationReceiver();

    private SensorManager sensorManager;
    /**
     * Rebuilt from each location fix before it is handed to the map's my-location layer.
     */
    private MyLocationData locationData;
    private MyLocationConfiguration.LocationMode locationMode;
    private UiSettings uiSettings;

    /**
     * -1 means no zoom has been recorded yet; the first location fix then falls back to zoom 12
     * instead of reusing this value.
     */
    float zoomLevel = -1;

    /**
     * Same value as REQUEST_SEARCH, but the two are never compared in the same callback: this one
     * goes to the permission request and REQUEST_SEARCH to startActivityForResult.
     */
    protected static final int REQUEST_LOCATION_PERMISSION = 1;
    private Marker marker;


    /**
     * 当前地图视图级别
     */
    int viewLevel = 1;

    /**
     * 1 shows sell prices and 2 shows rent prices; any other value leaves the marker label with
     * whatever text the reused view last held.
     */
    int priceType = 1;

    /**
     * Compares the ContextCompat result with PERMISSION_GRANTED, so any other result counts as not
     * granted.
     */
    private boolean isPermissionGranted(@NonNull String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 加载地图数据
     */
    private void loadMapData() {
        // Each presenter callback, including showError and showMessage, calls dismissLoading,
        // which closes this spinner whether the request succeeds or fails.
        showLoading("");
        presenter.loadMapCities();
    }

    /**
     * Converts the four screen corners to map coordinates through the current projection. The
     * projection reflects the map status at the moment of the call. It uses the display width and
     * height in pixels as the far corners.
     */
    private void updateScreenBounds() {
        WindowManager wm = this.getWindowManager();
        //得到屏幕宽度
        int width = wm.getDefaultDisplay().getWidth();
        //得到屏幕高度
        int height = wm.getDefaultDisplay().getHeight();
        Point topLeftPoint = new Point();
        topLeftPoint.x = 0;
        topLeftPoint.y = 0;
        Point bottomLeftPoint = new Point();
        bottomLeftPoint.x = 0;
        bottomLeftPoint.y = height;
        Point topRightPoint = new Point();
        topRightPoint.x = width;
        topRightPoint.y = 0;
        Point bottomRightPoint = new Point();
        bottomRightPoint.x = width;
        bottomRightPoint.y = height;

        // Rotation and overlook gestures are disabled in setupMap, so the map stays north-up and
        // flat. The corners therefore form an axis-aligned box, and topLeft/topRight longitudes
        // and bottomRight/topRight latitudes can serve as plain bounds.
        topLeft = baiduMap.getProjection().fromScreenLocation(topLeftPoint);
        bottomLeft = baiduMap.getProjection().fromScreenLocation(bottomLeftPoint);
        topRight = baiduMap.getProjection().fromScreenLocation(topRightPoint);
        bottomRight = baiduMap.getProjection().fromScreenLocation(bottomRightPoint);
    }

    /**
     * 初始化地图
     */
    private void setupMap() {

        // The runtime check is needed because coarse location is used by the location client
        // started below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (!isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, REQUEST_LOCATION_PERMISSION);
            }
        }
        // Must come first: every later call in this method, and every draw method, goes through
        // baiduMap.
        baiduMap = mMapView.getMap();
        // Hides the built-in zoom buttons; zooming is left to gestures and to the marker-click
        // animations.
        mMapView.showZoomControls(false);
        //缩放级别限定
        baiduMap.setMaxAndMinZoomLevel(21, 12);
        //地图中心位置
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(22.548515, 114.062088))
                .zoom(12)   //地图级别
                .build();   //创建对象
        // Disabling rotate and overlook keeps the projection north-up, which updateScreenBounds
        // relies on when it reads corners as min/max bounds.
        uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The my-location layer must be enabled for setMyLocationData in LocationReceiver to draw
        // the position dot.
        baiduMap.setMyLocationEnabled(true);
        // Reset here so that the first fix after setup recenters the map once.
        firstLocate = true;


        //获取系统服务，传感器管理器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //定义定位监听
        locationClient = new LocationClient(this);
        // Registered before start so that the first fix is delivered to locationListener.
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Requests bd09ll coordinates so that fixes can be placed on the map without conversion.
        option.setCoorType("bd09ll");
        // Scan span 1000 asks for a fix about every 1000 ms, so onReceiveLocation runs repeatedly
        // and not just once.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        // Starts only after the listener and options are set, because the client uses them from
        // its first fix.
        locationClient.start();

        //地图状态监听
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Zoom bands are [12,15) for level 1, [15,17) for level 2 and [17,21] for level 3;
                // the lower end is held at 12 by setMaxAndMinZoomLevel. For example, a pinch that
                // ends at 16.2 with viewLevel 1 falls in the second band and switches to towns.
                LogUtil.e("onMapStatusChangeFinish" + status.zoom);
                // Stored so that the first location fix can keep the user's zoom instead of
                // resetting to 12.
                zoomLevel = status.zoom;
                //require to change view level
                if (12 <= zoomLevel && zoomLevel < 15) {
                    // Levels 1 and 2 act only when the band changes, so panning within the same
                    // band does not reload or redraw.
                    if (1 != viewLevel) {
                        // With a cached list, the level is switched and redrawn at once; otherwise
                        // the city query runs and showMapCities draws the result.
                        if (null != cityList) {
                            viewLevel = 1;
                            drawCityMarkers(cityList);
                        } else {
                            // showMapCities leaves viewLevel as it is, so while this query is
                            // pending the old level value stays in place.
                            showLoading("");
                            presenter.loadMapCities();
                        }
                    }
                } else if (15 <= zoomLevel && zoomLevel < 17) {
                    if (2 != viewLevel) {
                        if (null != townData) {
                            viewLevel = 2;
                            drawTownMarkers(townData);
                        } else {
                            // The null town number and level "2" go to the presenter; showTownMap
                            // then sets viewLevel to 2 and draws.
                            showLoading("");
                            presenter.loadTownEvaluation(null, "2");
                        }
                    }
                } else if (17 <= zoomLevel) {
                    // On entering level 3, cached buildings are redrawn without a query; a query
                    // runs only when nothing is cached yet.
                    if (3 != viewLevel) {
                        if (null != blockData) {
                            viewLevel = 3;
                            drawBlockMarkers(blockData);
                        } else {
                            // Bounds must be refreshed right before the query because the camera
                            // has just moved.
                            updateScreenBounds();
                            showLoading("");
                            presenter.loadMapBlocks(null, "3", topLeft.longitude, topRight.longitude, bottomRight.latitude, topRight.latitude);
                        }
                    } else {
                        // Once at level 3, every finished pan or zoom re-queries with the current
                        // screen bounds, so the buildings follow the visible area.
                        updateScreenBounds();
                        showLoading("");
                        presenter.loadMapBlocks(null, "3", topLeft.longitude, topRight.longitude, bottomRight.latitude, topRight.latitude);
                    }

                }
            }
        });
        // The callback is this activity's onMapLoaded, which is empty.
        baiduMap.setOnMapLoadedCallback(this);
        // Applies the fixed start center at zoom 12, the lowest allowed zoom, which falls in the
        // city band and matches the initial viewLevel of 1.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Each draw method fills the Bundle differently. City and town markers carry a
                // Serializable bean under "result", while building and search markers carry
                // "pname". The branch below must therefore match the level that drew the markers.
                Bundle extraInfo = marker.getExtraInfo();
                // viewLevel is set before the animation starts. When the listener sees zoom 15 at
                // the finish, viewLevel is already 2, so it skips its own town reload and only
                // this request runs.
                if (1 == viewLevel) {
                    viewLevel = 2;
                    MapEvaluationCity townInfoMap = (MapEvaluationCity) extraInfo.getSerializable("result");
                    String mapPoint = townInfoMap.getMapPoint();
                    // mapPoint is read as "longitude,latitude": split[1] becomes the latitude and
                    // split[0] the longitude. For example, "114.1,22.5" gives LatLng(22.5, 114.1).
                    // A value without a comma or a number throws.
                    String[] split = mapPoint.split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    mapStatus = new MapStatus.Builder()
                            .target(latLng)
                            .zoom(15)   //地图级别
                            .build();   //创建对象
                    // Written before the animation ends so that a location fix arriving meanwhile
                    // uses 15 rather than the old zoom.
                    zoomLevel = 15;
                    baiduMap = mMapView.getMap();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    showLoading("");
                    // The clicked city's town number narrows the query; showTownMap draws the
                    // result and fills the info panel.
                    presenter.loadTownEvaluation(townInfoMap.getTownNo(), "2");

                } else if (2 == viewLevel) {
                    viewLevel = 3;
                    BlockInfoList block = (BlockInfoList) extraInfo.getSerializable("result");
                    String mapPoint = block.getMapPoint();
                    String[] split = mapPoint.split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    mapStatus = new MapStatus.Builder()
                            .target(latLng)
                            .zoom(17)   //地图级别
                            .build();   //创建对象
                    // Same reason as the level-1 branch: the zoom is recorded ahead of the
                    // animation.
                    zoomLevel = 17;
                    baiduMap = mMapView.getMap();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                    // The bounds are read right after animateMapStatus is called. When the
                    // animation finishes, the listener's level-3 branch runs its own bounds query
                    // with a null block number.
                    updateScreenBounds();
                    showLoading("");
                    presenter.loadMapBlocks(block.getBlockNo(), "3", topLeft.longitude, topRight.longitude, bottomRight.latitude, topRight.latitude);
                } else if (3 == viewLevel) {
                    // Only the building name is forwarded; type 2 is passed to PriceDetailActivity
                    // together with it.
                    String pname = extraInfo.getString("pname");
                    Intent intent = new Intent(HouseMapActivity.this, PriceDetailActivity.class);
                    intent.putExtra("neibourhood", pname);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    /**
     * Cached by showMapCities and redrawn by the zoom listener and the tabs without another query.
     */
    List<MapEvaluationCity> cityList;

    /**
     * Inflates one overlay view and reuses it for every city. Each pass sets the texts, then
     * snapshots the view with fromView. The setText calls must therefore come before fromView, or
     * a marker would show the previous city's label.
     */
    private void drawCityMarkers(List<MapEvaluationCity> result) {
        clearOverlays();
        View view = getLayoutInflater().inflate(R.layout.item_housebook_mapoverlay, null);
        TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        for (int i = 0; i < result.size(); i++) {
            tv_area.setText(result.get(i).getTownName());
            if (1 == priceType) {
                tv_count.setText(result.get(i).getSellPrice());
            } else if (2 == priceType) {
                tv_count.setText(result.get(i).getRentPrice());
            }


            String mapPoint = result.get(i).getMapPoint();
            String[] split = mapPoint.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            // The z-index rises with the level (12 city, 16 town, 20 building), so markers of a
            // finer level draw above coarser ones.
            OverlayOptions markerOverlay = new MarkerOptions().position(latLng).icon((bitmap)).zIndex(12).draggable(true);
            // The field only ever holds the last marker added; clicks are handled through the
            // marker passed to onMarkerClick.
            marker = (com.baidu.mapapi.map.Marker) baiduMap.addOverlay(markerOverlay);
            Bundle bundle = new Bundle();   //创建 Bundle 对象 并传入一些信息 传给当前点击的marker
            bundle.putString("region", result.get(i).getTownName());
            // Read back and cast to MapEvaluationCity by onMarkerClick at level 1.
            bundle.putSerializable("result", result.get(i));
            marker.setExtraInfo(bundle);    //将 bundle 对象存储到 marker
        }
    }

    /**
     * Building labels show the type and the sell price joined by a colon, for example "A:12000"
     * for sell mode. Rent mode shows the rent price alone.
     */
    private void drawBlockMarkers(BlockDetailHolder result) {
        clearOverlays();
        View view = getLayoutInflater().inflate(R.layout.item_housebook_detail_overlay, null);
        TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        List<BuildInfoList> buildInfoList = result.getBuildInfoList();
        for (int i = 0; i < buildInfoList.size(); i++) {
            tv_area.setText(buildInfoList.get(i).getPname());
            if (1 == priceType) {
                tv_count.setText(buildInfoList.get(i).getBtype() + ":" + buildInfoList.get(i).getSellPrice());
            } else if (2 == priceType) {
                tv_count.setText(buildInfoList.get(i).getRentPrice());
            }

            String mapPoint = buildInfoList.get(i).getMapPoint();
            String[] split = mapPoint.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            OverlayOptions markerOverlay = new MarkerOptions().position(latLng).icon((bitmap)).zIndex(20).draggable(true);
            marker = (com.baidu.mapapi.map.Marker) baiduMap.addOverlay(markerOverlay);
            Bundle bundle = new Bundle();   //创建 Bundle 对象 并传入一些信息 传给当前点击的marker
            bundle.putString("pname", buildInfoList.get(i).getPname());
            // The level-3 click branch reads only "pname", so this bean is stored but not read
            // back in the shown code.
            bundle.putSerializable("result", (Serializable) buildInfoList.get(i));
            marker.setExtraInfo(bundle);    //将 bundle 对象存储到 marker
        }
    }

    /**
     * Centers on one search hit at zoom 17 and draws a single marker. Unlike drawBlockMarkers, its
     * labels append units. The marker carries only "pname", which is enough for the level-3 click
     * branch.
     */
    private void showSearchResult(HouseBookSearch result) {
        clearOverlays();
        // Set before the camera moves so that the zoom-finish listener handles the move as level
        // 3.
        viewLevel = 3;

        String mapPoint = result.getMapPoint();
        String[] split = mapPoint.split(",");
        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(17)   //地图级别
                .build();   //创建对象
        zoomLevel = 17;
        // Re-reads the controller from the view before animating, as the click branches do.
        baiduMap = mMapView.getMap();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        View view = getLayoutInflater().inflate(R.layout.item_housebook_detail_overlay, null);
        TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_area.setText(result.getBuildName());
        if (1 == priceType) {
            tv_count.setText(result.getSellMaxBtype() + ":" + result.getSellPrice() + "元/m²");
        } else if (2 == priceType) {
            tv_count.setText(result.getRentPrice() + "元/月/m²");
        }

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        OverlayOptions markerOverlay = new MarkerOptions().position(latLng).icon((bitmap)).zIndex(20).draggable(true);
        marker = (com.baidu.mapapi.map.Marker) baiduMap.addOverlay(markerOverlay);
        Bundle bundle = new Bundle();   //创建 Bundle 对象 并传入一些信息 传给当前点击的marker
        bundle.putString("pname", result.getBuildName());
        marker.setExtraInfo(bundle);    //将 bundle 对象存储到 marker
    }

    /**
     * Each town entry is a BlockInfoList bean stored under "result", which the level-2 click
     * branch casts back to read its map point and block number.
     */
    private void drawTownMarkers(MapEvaluationTown result) {
        clearOverlays();
        View view = getLayoutInflater().inflate(R.layout.item_housebook_mapoverlay, null);
        TextView tv_area = (TextView) view.findViewById(R.id.tv_area);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        List<BlockInfoList> blockInfoList = result.getBlockInfoList();
        for (int i = 0; i < blockInfoList.size(); i++) {
            tv_area.setText(blockInfoList.get(i).getBlockName());
            if (1 == priceType) {
                tv_count.setText(blockInfoList.get(i).getSellPrice());
            } else if (2 == priceType) {
                tv_count.setText(blockInfoList.get(i).getRentPrice());
            }

            String mapPoint = blockInfoList.get(i).getMapPoint();
            String[] split = mapPoint.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            OverlayOptions markerOverlay = new MarkerOptions().position(latLng).icon((bitmap)).zIndex(16).draggable(true);
            marker = (Marker) baiduMap.addOverlay(markerOverlay);
            Bundle bundle = new Bundle();   //创建 Bundle 对象 并传入一些信息 传给当前点击的marker
            bundle.putString("region", blockInfoList.get(i).getBlockName());
            bundle.putSerializable("result", blockInfoList.get(i));
            marker.setExtraInfo(bundle);    //将 bundle 对象存储到 marker
        }
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        // The activity passes itself as the callback view together with the application context.
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    public void showNewHouses(NewHouse data) {

    }

    @Override
    public void showNewHouseDetail(NewHouse data) {

    }

    @Override
    public void showBuildHome(BuildHome data) {

    }

    @Override
    public void showDongBNums(List<DongBNum> data) {

    }

    @Override
    public void showFangHaos(List<FangHao> data) {

    }

    @Override
    public void showHouseNumbers(List<HouseNumList> data) {

    }

    @Override
    public void showHouseEstate(HouseEstate data) {

    }

    @Override
    public void showHouseEstateDetail(HouseEstate data) {

    }

    @Override
    public void showBookSearch(List<HouseBookSearch> data) {

    }

    @Override
    public void showStatus(int status) {

    }

    /**
     * Only closes the spinner: no message is shown, and the cached data and viewLevel stay as they
     * were.
     */
    @Override
    public void showError(int requestCode, String msg) {
        dismissLoading();
    }

    @Override
    public void showMessage(int requestCode, String msg) {
        // Same as showError: the spinner is closed and nothing else changes.
        dismissLoading();
    }

    @Override
    public void showMapCities(List<MapEvaluationCity> cityList) {
        dismissLoading();
        this.cityList = cityList;
        drawCityMarkers(cityList);
    }

    @Override
    public void showTownMap(MapEvaluationTown townInfoMap) {
        // The info panel is shown and filled only when the response has a detail part. Each label
        // is updated only for non-null fields; a null field keeps the text of the previous
        // response.
        dismissLoading();
        if (null != townInfoMap.getTownInfoDetail()) {
            ll_list.setVisibility(View.VISIBLE);
            if (null != townInfoMap.getTownInfoDetail().getTownTitle()){
                tv_region.setText("当前区域："+townInfoMap.getTownInfoDetail().getTownTitle());
            }

            if (null != townInfoMap.getTownInfoDetail().getBlockCount()) {
                tv_count.setText("此区域内共有" + townInfoMap.getTownInfoDetail().getBlockCount() + "个板块");
            }
            if(null!=townInfoMap.getTownInfoDetail().getSellPrice()){
                tv_sell_price.setText("售价："+townInfoMap.getTownInfoDetail().getSellPrice());
            }
            if(null!=townInfoMap.getTownInfoDetail().getRentPrice()){
                tv_rent_price.setText("租金："+townInfoMap.getTownInfoDetail().getRentPrice());
            }
        }

        // Cached before drawing so that the tabs and the detail button see the same data that is
        // on screen.
        this.townData = townInfoMap;
        viewLevel = 2;
        drawTownMarkers(townInfoMap);
    }

    @Override
    public void showDongNumbers(List<DongNumList> data) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder data) {
        dismissLoading();
        viewLevel = 3;
        // blockData is cached, which lets the status listener redraw level 3 without a query.
        blockData = data;
        if (null != data.getBlockInfoDetail()) {
            ll_list.setVisibility(View.VISIBLE);
            if (null != data.getBlockInfoDetail().getBlockTitle()){
                tv_region.setText("当前区域："+data.getBlockInfoDetail().getBlockTitle());
            }
            if (null != data.getBlockInfoDetail().getBuildsCount()) {
                tv_count.setText("此板块内共有楼盘" + data.getBlockInfoDetail().getBuildsCount() + "个");
            }
            if(null!=data.getBlockInfoDetail().getSellPrice()){
                tv_sell_price.setText("售价："+data.getBlockInfoDetail().getSellPrice());
            }
            if(null!=data.getBlockInfoDetail().getRentPrice()){
                tv_rent_price.setText("租金："+data.getBlockInfoDetail().getRentPrice());
            }
        }
        // The markers are redrawn from the cached blockData, which holds the latest response.
        drawBlockMarkers(blockData);
    }

    /**
     * Issues the city query; onCreate calls this before initView, so the response must not be
     * drawn before setupMap has assigned baiduMap.
     */
    private void initData() {
        loadMapData();
    }

    private void initView() {
        setupMap();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_SEARCH == resultCode) {
            Bundle bundle = data.getBundleExtra("data");
            HouseBookSearch block = (HouseBookSearch) bundle.getSerializable("data");
            showSearchResult(block);
            // Stored after drawing so that later tab switches at level 3 can redraw the same hit.
            bookSearch = block;
        }
    }

    public static final int REQUEST_SEARCH = 1;

    @OnClick({R.id.imbtn_back, R.id.imbtn_search, R.id.tv_rent, R.id.tv_sell, R.id.tv_detail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back: {
                finish();
                break;
            }
            case R.id.imbtn_search: {
                Intent intent = new Intent(this, HouseBookSearchActivity.class);
                startActivityForResult(intent, REQUEST_SEARCH);
                break;
            }
            // Opens TownDetailActivity with "townNo" at level 2 or "blockNo" at level 3, and only
            // when that level's detail part is cached; at level 1 the click does nothing.
            case R.id.tv_detail: {
                if (2 == viewLevel) {
                    if (null != townData && null != townData.getTownInfoDetail()) {
                        Intent intent = new Intent(this, TownDetailActivity.class);
                        intent.putExtra("townNo", townData.getTownInfoDetail().getTownNo());
                        startActivity(intent);
                    }
                } else if (3 == viewLevel) {
                    if (null != blockData && null != blockData.getBlockInfoDetail()) {
                        Intent intent = new Intent(this, TownDetailActivity.class);
                        intent.putExtra("blockNo", blockData.getBlockInfoDetail().getBlockNo());
                        startActivity(intent);
                    }
                }
                break;
            }
            // Restyles the two tabs, switches to rent prices and redraws the current level from
            // cache without a query. At level 3 showSearchResult runs after drawBlockMarkers and
            // clears overlays first, so when a search hit exists, only its marker remains.
            case R.id.tv_rent: {
                tv_sell.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                tv_sell.setTextColor(getResources().getColor(R.color.mainColor_select));
                tv_rent.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                tv_rent.setTextColor(getResources().getColor(R.color.btn_white_normal));
                priceType = 2;
                if (1 == viewLevel) {
                    if (cityList != null) {
                        drawCityMarkers(cityList);
                    }
                } else if (2 == viewLevel) {
                    if (null != townData) {
                        drawTownMarkers(townData);
                    }
                } else if (3 == viewLevel) {
                    if (null != blockData) {
                        drawBlockMarkers(blockData);
                    }
                    if (null != bookSearch) {
                        showSearchResult(bookSearch);
                    }
                }
                break;
            }
            // Mirror of the rent case, with the highlight reversed and priceType 1.
            case R.id.tv_sell: {
                tv_sell.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                tv_sell.setTextColor(getResources().getColor(R.color.btn_white_normal));
                tv_rent.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                tv_rent.setTextColor(getResources().getColor(R.color.mainColor_select));
                priceType = 1;
                if (1 == viewLevel) {
                    if (cityList != null) {
                        drawCityMarkers(cityList);
                    }
                } else if (2 == viewLevel) {
                    if (null != townData) {
                        drawTownMarkers(townData);
                    }
                } else if (3 == viewLevel) {
                    if (null != blockData) {
                        drawBlockMarkers(blockData);
                    }
                    if (null != bookSearch) {
                        showSearchResult(bookSearch);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before setContentView, which inflates the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_house_map);
        // Order: the city query is sent first, then setupMap builds the map; drawing needs
        // baiduMap, which only setupMap assigns.
        initData();
        initView();
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * 清除地图信息
     */
    public void clearOverlays() {
        // Removes every overlay, markers included; each draw method calls this first so that only
        // one level's markers are shown at a time.
        baiduMap.clear();
    }

    /**
     * 百度定位监听
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // After onDestroy mMapView is null, so fixes delivered late are ignored instead of
            // reaching a destroyed map.
            if (null == bdLocation || null == mMapView) {
                return;
            }
            currentLatitude = bdLocation.getLatitude();
            currentLongitude = bdLocation.getLongitude();
            accuracy = bdLocation.getRadius();
            locationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                    .direction(heading).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locationData);
            // Cleared at once so that later fixes never pull the camera back to the user while
            // they browse.
            if (firstLocate) {
                firstLocate = false;
                LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Keeps a zoom already recorded by the listener or a click. With no recorded zoom
                // (-1), 12 is used. For example, after a city click zoomLevel is 15, so the first
                // fix centers at 15.
                if (-1 != zoomLevel) {
                    builder.target(latlng).zoom(zoomLevel);
                } else {
                    builder.target(latlng).zoom(12f);
                }
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        clearOverlays();
        if (locationClient != null) {
            locationClient.stop();   //退出时销毁定位
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;      // 释放掉
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
        mMapView.onResume();
    }

    /**
     * A map item with a fixed position and the location icon, for MapMarkerItem users. Each
     * getIcon call builds a new descriptor from the resource.
     */
    public class HouseMarker implements MapMarkerItem {
        private final LatLng position;

        public HouseMarker(LatLng position) {
            this.position = position;
        }

        @Override
        public BitmapDescriptor getIcon() {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_location);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }
    }
}
