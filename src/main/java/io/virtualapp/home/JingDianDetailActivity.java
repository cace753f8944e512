/*
 * Displays one entry passed in by the caller and offers a button that forwards the same entry to
 * ApplyToCopyActivity. All the work happens in initView. The entry is read from the serializable
 * "jingdian" extra, then its image, name and detail fill the bound views.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.common.base.CoreBaseActivity;
import com.squareup.picasso.Picasso;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivityJingdianDetailBinding;
import io.virtualapp.home.models.JingDianModel;

public class JingDianDetailActivity extends CoreBaseActivity {
    ActivityJingdianDetailBinding mBinding;
    JingDianModel.JingDianModelData item = null;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_jingdian_detail, topContentView, true);
        setLeftText("景点详情");
        if (getIntent() != null) {
            // ListJingDianActivity's item click writes the extra under this same key. A missing
            // extra leaves item null, so the image and texts stay unset.
            item = (JingDianModel.JingDianModelData) getIntent().getSerializableExtra("jingdian");
        }
        if (item != null) {
            Picasso.with(JingDianDetailActivity.this).load(item.getImage()).into(mBinding.ivIcon);
            mBinding.name.setText(item.getName());
            mBinding.detail.setText(item.getDetail());
        }
        // The listener is set whether or not item was loaded, so the click passes along whatever
        // item holds, including null.
        mBinding.mock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JingDianDetailActivity.this, ApplyToCopyActivity.class);
                intent.putExtra("jingdian", item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }
}
