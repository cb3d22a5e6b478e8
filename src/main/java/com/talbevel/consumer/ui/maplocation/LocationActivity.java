/*
 * Lets the user pick a point on a Baidu map and returns it to the calling screen. The location
 * client's first fix centres the map and records the city. After that, each time the map stops
 * moving, its centre is reverse-geocoded, and the coordinates, area code and address replace the
 * stored point. Text typed in the search box is geocoded within the recorded city, and the map
 * moves to the match. confirm puts the stored point into the result intent and closes the screen.
 */
package com.talbevel.consumer.ui.maplocation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talbevel.consumer.R;
import com.talbevel.consumer.base.BaseActivity;

/**
 * Receives the geocoder's results for both forward and reverse searches.
 */
public class LocationActivity extends BaseActivity<LocationPresenter> implements LocationContact.View, OnGetGeoCoderResultListener {

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.center)
    ImageView center;


    /**
     * Created in initView and destroyed in onDestroy; both kinds of search go through it.
     */
    GeoCoder mSearch = null;
    private BaiduMap mBaiduMap;
    // 定位相关
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    public MyMapStatusChangeListener mapStatusChangeListener = new MyMapStatusChangeListener();
    private float mCurrentAccracy;
    /**
     * These stay 0.0, with AdCode at 0 and no address, until a fix or a reverse search arrives, so
     * confirming before then returns 0.0, 0.0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Cleared by the first fix, so only that fix centres the map.
     */
    boolean isFirstLoc = true;// 是否首次定位
    private String addressStr;
    /**
     * Set only by the first fix and used as the city for every typed search.
     */
    private String cityName;
    private long AdCode;
    private LatLng target;

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void throwable(Throwable throwable) {
        showThrowable(throwable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {
        // The geocoder and its listener are set up before the map and the location client, because
        // their callbacks start searches on it.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // 初始化地图
        mBaiduMap = mapView.getMap();

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mLocClient = new LocationClient(this);
        // Fixes are delivered to myListener.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("gcj02"); // 设置坐标类型
        // Updates keep arriving while the screen is open, but only the first one moves the map and
        // sets the point; the client is stopped when the screen goes.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // 地图状态监听
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends a geocode request for the text in the city of the first fix.
                if (s != null) {
                    geoLocation(s.toString());
                }
            }
        });
    }

    /**
     * Reads the centre the map has settled on and asks for its address; the answer comes back in
     * onGetReverseGeoCodeResult.
     */
    private void searchMapCenter() {
        target = mBaiduMap.getMapStatus().target;
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(target).newVersion(0));
    }

    private void geoLocation(String address) {
        // cityName is still null if no fix has arrived yet.
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A search that found nothing leaves the map where it is.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Moves the map to the match at zoom 18. When the move ends, the status listener
        // reverse-geocodes the new centre, so the match becomes the chosen point.
        builder.target(geoCodeResult.getLocation()).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A failed reverse search keeps the previous point and address.
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            // The map centre replaces the first fix's point.
            mCurrentLat = reverseGeoCodeResult.getLocation().latitude;
            mCurrentLon = reverseGeoCodeResult.getLocation().longitude;
            AdCode = reverseGeoCodeResult.getAdcode();
            addressStr = reverseGeoCodeResult.getAddress();
        }
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null)
                return;

            // The accuracy radius is stored on every fix, not only the first.
            mCurrentAccracy = location.getRadius();

            // Only the first fix sets the point, centres the map and records the city; later fixes
            // leave the point the user has moved the map to.
            if (isFirstLoc) {
                isFirstLoc = false;
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                cityName = location.getCity();
            }
        }
    }

    /**
     * 地图状态监听
     */
    public class MyMapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {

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
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            //位置变化是，执行反地理编码搜索
            searchMapCenter();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and frees the geocoder before the base class tears the activity
        // down.
        mLocClient.stop();
        mSearch.destroy();
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler. Returns the last stored point, from the
     * first fix or the last reverse search: lat and lng as doubles, adcode as a long and address
     * as a string.
     */
    public void confirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("lat",mCurrentLat);
        intent.putExtra("lng",mCurrentLon);
        intent.putExtra("adcode",AdCode);
        intent.putExtra("address",addressStr);
        setResult(RESULT_OK,intent);
        finish();
    }
}
