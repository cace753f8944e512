/*
 * Lets the user tick one installed virtual app and apply to it a location taken from the
 * "jingdian" intent extra. initView inflates the layout into topContentView, reads that extra and
 * wires the confirm button; initData loads the virtual apps from AppRepository and binds them to a
 * list whose single selection lives in mSelectedApp. On confirm, the point is converted from GPS
 * coordinates with the AMap CoordinateConverter, stored for the chosen user and package through
 * VirtualLocationManager, and the app returns to MainActivity.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.vloc.VLocation;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityApplyAddrTocopyBinding;
import io.virtualapp.home.models.AppData;
import io.virtualapp.home.models.JingDianModel;
import io.virtualapp.home.models.MultiplePackageAppData;
import io.virtualapp.home.models.PackageAppData;
import io.virtualapp.home.repo.AppRepository;

import java.util.List;

import org.jdeferred.DoneCallback;

public class ApplyToCopyActivity extends CoreBaseActivity {
    private ActivityApplyAddrTocopyBinding mBinding;
    private AppRepository mRepo;

    public static final String COPY_ID = "copy_id";
    public static final String COPY_USER_ID = "copy_user_id";
    public static final String COPY_PACKAGE_NAME = "copy_package_name";
    public static final String DEVICE_ID = "device_id";
    public static final int REQUEST_CODE_SELECT_COPY_ID = 10002;
    /**
     * Point to apply, read from the "jingdian" extra in initView; the confirm handler reads its
     * latitude, longitude and name.
     */
    JingDianModel.JingDianModelData item = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_apply_addr_tocopy, topContentView, true);
        setLeftText("应用到");
        setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a row has been ticked, confirm only shows a toast and changes nothing.
                if (mSelectedApp == null) {
                    ToastUtils.showShort("请选择应用");
                    return;
                }
                Intent intent = new Intent();
                VLocation vl = new VLocation();
                CoordinateConverter converter = new CoordinateConverter(ApplyToCopyActivity.this);
                // Declaring the source as GPS makes the converter map raw satellite coordinates
                // into AMap's own coordinate system before they are stored.
                converter.from(CoordinateConverter.CoordType.GPS);
                DPoint desLatLng = null;
                DPoint srcLatLng = new DPoint(item.getLat(), item.getLng());
                // If coord or convert throws, desLatLng stays null and the two lines below fall
                // back to the unconverted values, so a point at latitude 39.9 is stored as 39.9.
                try {
                    converter.coord(srcLatLng);
                    desLatLng = converter.convert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vl.longitude = (desLatLng != null ? desLatLng.getLongitude() : item.getLng());
                vl.latitude = (desLatLng != null ? desLatLng.getLatitude() : item.getLat()); //纬度
                vl.name = item.getName();
                // A plain PackageAppData is written under user 0, while a MultiplePackageAppData
                // uses its own userId, so each clone of one package keeps a separate location. The
                // mode is set before the location, with the value 2 that CopyManagerActivity reads
                // to tick a row's checkbox.
                if (mSelectedApp instanceof PackageAppData) {
                    PackageAppData packageAppData = (PackageAppData) mSelectedApp;
                    VirtualLocationManager.get().setMode(0, packageAppData.packageName, 2);
                    VirtualLocationManager.get().setLocation(0, packageAppData.packageName, vl);
                } else if (mSelectedApp instanceof MultiplePackageAppData) {
                    MultiplePackageAppData multipleData = (MultiplePackageAppData) mSelectedApp;
                    String pkg = multipleData.appInfo.packageName;
                    int userId = multipleData.userId;
                    VirtualLocationManager.get().setMode(userId, pkg, 2);
                    VirtualLocationManager.get().setLocation(userId, pkg, vl);
                }
                // The screen is finished first, then MainActivity.goHome brings the home screen
                // forward.
                finish();
                MainActivity.goHome(ApplyToCopyActivity.this);
            }
        });
        // The extra is read here, so item is filled before the confirm button can be pressed.
        if (getIntent() != null) {
            item = (JingDianModel.JingDianModelData) getIntent().getSerializableExtra("jingdian");
        }
    }

    /**
     * Ticked row, compared by identity (==) in the adapter. It must therefore be the same object
     * held in the list, and null means nothing is chosen.
     */
    AppData mSelectedApp = null;

    private void initRecycleViewData(List<AppData> datas) {

    }


    @Override
    public void initData() {
        // The done callback runs once the repository has loaded the virtual apps; each call builds
        // a new AppRepository.
        mRepo = new AppRepository(this);
        mRepo.getVirtualApps().done(new DoneCallback<List<AppData>>() {
            @Override
            public void onDone(List<AppData> list) {
                // A null or empty result hides the list and shows tvNotice in its place.
                if (list == null || list.size() <= 0) {
                    mBinding.list.setVisibility(View.GONE);
                    mBinding.tvNotice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.list.getAdapter().setNewData(list);
                    mBinding.list.setVisibility(View.VISIBLE);
                    mBinding.tvNotice.setVisibility(View.GONE);
                }
                mBinding.list.getAdapter().setNewData(list);
            }
        });


        mBinding.list.init(new BaseQuickAdapter<AppData, BaseViewHolder>(R.layout.item_apply_addr_tocopy) {

            @Override
            protected void convert(BaseViewHolder helper, AppData item) {
                // Works out package and user the same way the confirm handler does: clones use
                // their own userId, plain packages use user 0, and any other type gets a null
                // package with user 0.
                final int userId;
                final String packageName;
                String name = null;
                if (item instanceof MultiplePackageAppData) {
                    MultiplePackageAppData multipleData = (MultiplePackageAppData) item;
                    packageName = multipleData.appInfo.packageName;
                    userId = multipleData.userId;
                } else if (item instanceof PackageAppData) {
                    PackageAppData appData = (PackageAppData) item;
                    packageName = appData.packageName;
                    userId = 0;
                } else {
                    packageName = null;
                    userId = 0;
                }
                // Lookup errors are swallowed, so name stays null and the row falls back to
                // item.getName().
                try {
                    name = VirtualLocationManager.get().getMyAppName(userId, packageName);
                } catch (Exception e) {

                }
                if (name == null) {
                    helper.setText(R.id.iv_name, item.getName());
                } else {
                    helper.setText(R.id.iv_name, name);
                }
                helper.setImageDrawable(R.id.iv_icon, item.getIcon());
                // The checkbox only mirrors the selection; the row click below is what changes it.
                if (mSelectedApp == item) {
                    helper.setChecked(R.id.cb_enable, true);
                } else {
                    helper.setChecked(R.id.cb_enable, false);
                }
                helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the ticked row again clears the choice, and tapping another row
                        // replaces it. notifyDataSetChanged rebinds every row so the earlier tick
                        // disappears.
                        if (mSelectedApp == item) {
                            mSelectedApp = null;
                        } else {
                            mSelectedApp = item;
                        }
                        mBinding.list.getAdapter().notifyDataSetChanged();
                    }
                });


            }
        }).openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }


}
