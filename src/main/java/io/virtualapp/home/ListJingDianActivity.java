/*
 * Shows the entries for one city in a two-column grid and opens JingDianDetailActivity for a
 * tapped entry. The city id comes from the "city_id" extra. The grid's adapter is created only
 * when getByCityId succeeds, so until then, and after a failure, the grid has no adapter.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.common.base.CoreBaseActivity;
import com.common.base.widget.recyclerview.BaseQuickAdapter;
import com.common.base.widget.recyclerview.BaseViewHolder;
import com.squareup.picasso.Picasso;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivitySelectJingdian2Binding;
import io.virtualapp.home.models.JingDianModel;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;

import java.util.List;

public class ListJingDianActivity extends CoreBaseActivity {
    ActivitySelectJingdian2Binding mBinding;
    private RecyclerView mRecyclerView;
    /**
     * City requested when the intent supplies none. The same value is the default passed to
     * getIntExtra.
     */
    int city_id=10001;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_jingdian2, topContentView, true);
        mRecyclerView = mBinding.list;
        setLeftText("景点列表");
        if (getIntent() != null) {
           // An intent without the extra also ends up with 10001.
           city_id =  getIntent().getIntExtra("city_id", 10001);
        }
        // Two cells per row, each bound from item_jing_dian.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        NetPresent netPresent = new NetPresent();
        netPresent.getByCityId(city_id , new BaseNetPresent.ICallBack<List<JingDianModel.JingDianModelData>>() {
            @Override
            public void onSuccess(List<JingDianModel.JingDianModelData> list) {
                // Each successful reply creates a new adapter wrapping the returned list, which
                // replaces any earlier adapter.
                mRecyclerView.setAdapter(new BaseQuickAdapter<JingDianModel.JingDianModelData , BaseViewHolder>(R.layout.item_jing_dian,list){
                    @Override
                    protected void convert(BaseViewHolder helper, final JingDianModel.JingDianModelData item) {
                        helper.setText(R.id.iv_name,item.getName());
                        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
                        // Picasso loads the image asynchronously into the cell's ImageView.
                        Picasso.with(ListJingDianActivity.this).load(item.getImage()).into(imageView);
                        helper.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ListJingDianActivity.this, JingDianDetailActivity.class);
                                // The entry goes out as a Serializable extra under "jingdian", the
                                // key JingDianDetailActivity casts back.
                                intent.putExtra("jingdian",item);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    public void initData() {

    }

}
