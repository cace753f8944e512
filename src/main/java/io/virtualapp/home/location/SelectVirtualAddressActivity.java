/*
 * Lets the user pick a province, city and county, centres the map on that area by geocoding its
 * name, then loads AddrModel records for the area over the network and draws each usable one as a
 * clickable point. Control runs from initView through initMap to onAddressPicker, whose picker
 * callback starts both the geocode query (answered in onGeocodeSearched) and listAddr, whose
 * success path ends in generateHeatmap. Tapping a point makes its record the shared mapPointModel,
 * and showAddDialog then asks for a name and returns that model as the activity result. The
 * MapView's lifecycle is driven by forwarding the activity's own lifecycle callbacks.
 */
package io.virtualapp.home.location;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;
import com.solrenia.library.save.imp.LogWriter;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivitySelectVirtualAddressBinding;
import io.virtualapp.home.ConfigManager;
import io.virtualapp.home.models.AddrModel;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

import java.util.ArrayList;
import java.util.List;

public class SelectVirtualAddressActivity extends CoreBaseActivity implements
        GeocodeSearch.OnGeocodeSearchListener {
    private MapView mapView;
    private AMap aMap;
    private AddressPickTask task;
    private GeocodeSearch geocoderSearch;
    /**
     * Seed values passed to the picker task as its initial selection; the picker callback
     * overwrites them with the chosen names, which listAddr then sends to wifiAddrListAll.
     */
    private String province = "湖南";
    private String city = "长沙";
    private String area = "雨花";
    ActivitySelectVirtualAddressBinding mBinding;
    private static final String TAG = SelectVirtualAddressActivity.class.getName();

    private int REQUEST_CODE_SELECT_ADDR_ID = 10002;
    boolean isNeedUpdate = false;
    MaterialDialog loadDialog = null;    //地址加载弹窗
    /**
     * The model returned as the activity result; after a pick it carries only the address name,
     * and it is replaced wholesale when a map point is tapped.
     */
    AddrModel mapPointModel = new AddrModel();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflates into the base activity's topContentView and attaches it there, so mBinding must
        // exist before initMap reads mBinding.map.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_virtual_address, topContentView, true);
        initMap(savedInstanceState);
        setLeftText("高精度位置模拟");

    }

    @Override
    public void initData() {
        LogWriter.writeLog(TAG, "开始设置虚拟位置了");
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = mBinding.map;
        LogWriter.writeLog(TAG, "初始化地图....");
        // The MapView must receive onCreate with the saved state before getMap is called; the
        // lifecycle overrides below keep forwarding to it.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        LogWriter.writeLog(TAG, "WiFi方式定位");
        mBinding.selectAppInstallBtn.setVisibility(View.GONE);
        MapsInitializer.loadWorldGridMap(true);

        // The listener is registered before onAddressPicker runs, because a pick calls getLatlon,
        // whose asynchronous answer arrives in onGeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);


        onAddressPicker();
    }


    /**
     * Builds and runs the picker task seeded with the current province, city and area fields; a
     * pick whose county is null is ignored, so nothing loads and no dialog appears.
     */
    public void onAddressPicker() {
        task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (county != null) {

                    // The loading dialog is built lazily on the first pick and reused afterwards;
                    // it is dismissed when points are drawn or the list request fails.
                    if (loadDialog == null) {
                        loadDialog = new MaterialDialog.Builder(SelectVirtualAddressActivity.this).content("地址加载中,请稍后...").progress(true, 0).progressIndeterminateStyle(false).show();
                    } else {
                        loadDialog.show();
                    }
                    // Stored on the activity fields because listAddr reads the fields rather than
                    // these callback parameters.
                    SelectVirtualAddressActivity.this.province = province.getName();
                    SelectVirtualAddressActivity.this.city = city.getName();
                    SelectVirtualAddressActivity.this.area = county.getName();
                    // Plain concatenation with no separator, used both as the geocode query and as
                    // the model's address name.
                    String addr = province.getName() + city.getName() + county.getName();
                    mapPointModel.setAddr_name(addr);
                    /**
                     * 需要先获取对应经纬度
                     */
                    getLatlon(addr);

                    // When isShowC is true the user picks a data source from R.array.add_type and
                    // its zero-based index becomes the which string; otherwise "1" is always sent.
                    // Geocoding and the list request run at the same time, so the camera move and
                    // the points may arrive in either order.
                    if (ConfigManager.getManager().isShowC()) {
                        new MaterialDialog.Builder(SelectVirtualAddressActivity.this).title("数据仓库").items(R.array.add_type).itemsCallbackSingleChoice(0, (dialog1, view, which, text) -> {
                            Log.d("ddd", text.toString());
                            dialog1.dismiss();
                            LogWriter.writeLog(TAG, "数据仓库 = " + text.toString() + ", which = " + which);
                            LogWriter.writeLog(TAG, "当前选择的省:" + province.getName() + ",市:" + city.getName() + ", 区:" + county.getName());
                            listAddr(String.valueOf(which));
                            return true;
                        }).positiveText("确定").show();
                    } else {
                        listAddr(String.valueOf(1));
                    }
                }
            }
        });
        task.execute(province, city, area);
    }

    /**
     * Requests records for the stored province, city and area plus the source index; success hands
     * the list to generateHeatmap, failure shows a toast and closes the loading dialog.
     */
    private void listAddr(String which) {
        NetPresent netPresent = new NetPresent();
        netPresent.wifiAddrListAll(province, city, area, which, new BaseNetPresent.ICallBack<List<AddrModel>>() {
            @Override
            public void onSuccess(List<AddrModel> addrModelList) {
                LogWriter.writeLog(TAG, "获取到Wifi信息,生成热力图");
                generateHeatmap(addrModelList);
            }

            @Override
            public void onFail(String error_msg) {
                ToastUtils.showShort("地址加载失败...");
                loadDialog.dismiss();
            }
        });
    }

    public void getLatlon(String name) {
        //第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(name, "");
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    private void generateHeatmap(List<AddrModel> addrModelList) {
        LogWriter.writeLog(TAG, "generateHeatmap ");

        // A null list returns before anything is drawn, and the loading dialog stays open.
        if (addrModelList == null) {
            return;
        }
        LogWriter.writeLog(TAG, "generateHeatmap " + addrModelList.size());
        int size = addrModelList.size();


        ArrayList<MultiPointItem> latLngs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Only records with network info or cell info become points. Each coordinate prefers
            // getLatitude/getLongitude and falls back to the _ori field when it is null; for
            // example latitude null and latitude_ori "28.1" gives 28.1. The record is attached to
            // the point so the click listener can recover it.
            if (!StringUtils.isEmpty(addrModelList.get(i).getNet_info()) || !StringUtils.isEmpty(addrModelList.get(i).getAllCellInfo())) {
                MultiPointItem addPoint = new MultiPointItem(new LatLng(Double.parseDouble(addrModelList.get(i).getLatitude() == null ? addrModelList.get(i).getLatitude_ori() : addrModelList.get(i).getLatitude()),
                        Double.parseDouble(addrModelList.get(i).getLongitude() == null ? addrModelList.get(i).getLongitude_ori() : addrModelList.get(i).getLongitude())));
                addPoint.setObject(addrModelList.get(i));
                latLngs.add(addPoint);
            }
        }
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_hailiang);
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(bitmapDescriptor);
        // Anchor 0.5, 0.5 centres the icon on the coordinate rather than placing its corner there.
        multiPointOverlayOptions.anchor(0.5f, 0.5f);
        MultiPointOverlay graphicMarkOverlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        //设置graphicMarkOverlay可点击
        aMap.setOnMultiPointClickListener(new AMap.OnMultiPointClickListener() {
            @Override
            public boolean onPointClick(MultiPointItem pointItem) {
                Log.i("amap ", "onPointClick");
                LogWriter.writeLog(TAG, "选择了热力图中的一个点");
                // The tapped record becomes the shared model that showAddDialog later returns.
                mapPointModel = (AddrModel) pointItem.getObject();
                LogWriter.writeLog(TAG, "选择了热力图中的一个点,mapPointModel=" + mapPointModel);
                // Moves coordinates into the _ori fields: if latitude_ori is null the value is
                // copied from latitude and latitude is cleared, and longitude is handled the same
                // way; a record that already has _ori values keeps both fields unchanged.
                if (mapPointModel.getLatitude_ori() == null) {
                    mapPointModel.setLatitude_ori(mapPointModel.getLatitude());
                    mapPointModel.setLatitude(null);
                }
                if (mapPointModel.getLongitude_ori() == null) {
                    mapPointModel.setLongitude_ori(mapPointModel.getLongitude());
                    mapPointModel.setLongitude(null);
                }
                showAddDialog();
                return false;
            }
        });
//添加多个点
        if (graphicMarkOverlay != null) {
            graphicMarkOverlay.setItems(latLngs);
            graphicMarkOverlay.setEnable(true);
        }
        // Assumes loadDialog exists, which holds because the picker callback shows it before
        // listAddr is ever called.
        loadDialog.dismiss();
    }

    private void showAddDialog() {
        // The name is required (allowEmpty false) and limited to 1 to 5 characters; confirming
        // stores it, puts the model in the result intent with RESULT_OK and finishes. The save
        // checkbox starts checked, but setIs_save runs only when it is toggled, so an untouched
        // box leaves is_save as the tapped record had it.
        new MaterialDialog.Builder(this).content("请输入位置名字标识").inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS).inputRange(1, 5).positiveText("确定").negativeText("取消").input("", "", false, (dialog, input) -> {
            mapPointModel.setName(input.toString());
            LogWriter.writeLog(TAG, "isNeedUpdate= " + isNeedUpdate);
            Intent intent = new Intent();
            intent.putExtra(MapPointModel.INTENT_NAME, mapPointModel);
            setResult(RESULT_OK, intent);
            finish();
        }).checkBoxPrompt("收藏该地址", true, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mapPointModel.setIs_save(isChecked ? 1 : 0);
            }
        }).show();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 逆地理编码回调
     *
     * @param geocodeResult
     * @param resultCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult geocodeResult, int resultCode) {

    }

    /**
     * Converts the search package's LatLonPoint into the map package's LatLng so a geocode result
     * can drive the camera.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 地理编码回调
     *
     * @param geocodeResult
     * @param resultCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
        // Acts only when resultCode equals 1000 and the list is non-empty; the first match is used
        // and the camera animates to it at zoom 15, while any other outcome leaves the camera
        // where it was.
        if (resultCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(geocodeAddress.getLatLonPoint()), 15));
            }
        }
    }
}
