/*
 * Wraps the AMap location client and geocoder behind a single lazily created instance. init must
 * run before any other call, because it creates the client and the geocoder and immediately starts
 * locating with no callback, so those fixes are only stored in mLocation. startLocation installs a
 * new callback and restarts with the single-shot options from resetOption. getAddress and
 * getLatlon send asynchronous queries whose results come back through the OnGeocodeSearchListener
 * methods to the most recently stored callback.
 */
package io.virtualapp.home.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class LocationManager implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Created on the first getManager call and then reused by every later call.
     */
    private static LocationManager instance;

    private Context mContext;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    AMapLocation mLocation;//定位成功后的保存地址
    private OnLocationCallback mCallback;
    private GeocodeSearch geocoderSearch;

    /**
     * Each query kind keeps only one pending callback. A second getAddress call before the first
     * result arrives replaces this field, so both results reach the newer callback.
     */
    OnRegeocodeResultCallback mOnRegeocodeResultCallback;
    OnGeocodeResultCallback mOnGeocodeResultCallback;

    public static LocationManager getManager() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context;
        initLocation();
    }


    //定位回调
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only a fix (error code 0) is stored; a failure keeps the last fix and is reported.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    mLocation = amapLocation;
                    if (mCallback != null) {
                        mCallback.onLocationResult(amapLocation);
                    }
                } else if (mCallback != null) {
                    mCallback.onLocationError();
                }
            }
        }
    };

    /**
     * These continuous-mode values (2000 ms interval, 30000 ms timeout) are applied at init, but
     * startLocation runs resetOption on the same object before starting, so most of them are
     * overwritten before the first request.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // The protocol is set through a static call on the option class rather than on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    public AMapLocation getmLocation() {
        return mLocation;
    }

    /**
     * Changes the shared locationOption in place to single-shot mode, waiting for a fresh Wi-Fi
     * scan, with a 3000 ms timeout and sensors on. Location mode, Wi-Fi scanning and the protocol
     * keep the values set by getDefaultOption.
     */
    private void resetOption(){
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(true);

        // 设置是否单次定位
        locationOption.setOnceLocation(true);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(true);

        //设置是否使用传感器
        locationOption.setSensorEnable(true);
        //设置定位间隔
        locationOption.setInterval(1000);
        //设置定位超时时间
        locationOption.setHttpTimeOut(3000);
    }



    /**
     * Needs init first, because locationClient is created there. The given callback replaces any
     * earlier one; null means fixes are only stored in mLocation.
     */
    public void startLocation(OnLocationCallback callback) {
        mCallback = callback;
        resetOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }

    public void stopLocation(){
        locationClient.stopLocation();
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(mContext);

        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);

        startLocation(null);
    }

    //经纬度获取地址
    public void getAddress(final LatLonPoint latLonPoint, OnRegeocodeResultCallback callback) {
        // Searches within a radius of 200 around the point, using AMap coordinates. The answer
        // arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        mOnRegeocodeResultCallback = callback;
        geocoderSearch.getFromLocationAsyn(query);
    }

    //地址转经纬度
    public void getLatlon(String name, OnGeocodeResultCallback callback) {
        // No city argument: the whole country is searched.
        GeocodeQuery query = new GeocodeQuery(name, "");
        // Set before the query is sent, so the stored callback is in place when onGeocodeSearched
        // runs.
        mOnGeocodeResultCallback = callback;
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeAddress, int resultCode) {
        // Only code 1000 with a formatted address reaches the result callback. Other codes and
        // empty results go to the error callback.
        if (resultCode == 1000) {
            if (regeocodeAddress != null && regeocodeAddress.getRegeocodeAddress() != null
                    && regeocodeAddress.getRegeocodeAddress().getFormatAddress() != null) {
                if(mOnRegeocodeResultCallback != null){
                    mOnRegeocodeResultCallback.onRegeocodeSearchResult(regeocodeAddress);
                }
                return;
            }
        }
        if(mOnRegeocodeResultCallback != null){
            mOnRegeocodeResultCallback.onRegeocodeSearchError();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

        // As in onRegeocodeSearched, only code 1000 counts as success, and a result with no
        // addresses goes to the error callback.
        if (resultCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                if(mOnGeocodeResultCallback != null){
                    mOnGeocodeResultCallback.onGeocodeSearchResult(geocodeResult);
                }
                return;
            }
        }
        if(mOnGeocodeResultCallback != null){
            mOnGeocodeResultCallback.onGeocodeSearchError();
        }
    }


    /**
     * onLocationResult receives each successful fix; onLocationError is called when the client
     * reports a non-zero error code.
     */
    public interface OnLocationCallback {
        void onLocationResult(AMapLocation location);

        void onLocationError();
    }

    public interface OnGeocodeResultCallback {
        void onGeocodeSearchResult(GeocodeResult geocodeResult);

        void onGeocodeSearchError();
    }

    public interface OnRegeocodeResultCallback {
        void onRegeocodeSearchResult(RegeocodeResult regeocodeAddress);

        void onRegeocodeSearchError();
    }

}
