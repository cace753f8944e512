/*
 * Lists cities from the network in a vertical list with an alphabetic index bar beside it, and
 * opens the chosen city's entries in ListJingDianActivity. initView wires the adapter, the index
 * bar and the request in one pass. The request's callbacks hide the progress bar and then either
 * hand the list to JingDianListAdapter or toast the failure message. The index bar scrolls by
 * searching the adapter's mixed item list for String section headers.
 */
package io.virtualapp.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.CoreBaseActivity;

import io.virtualapp.R;
import io.virtualapp.databinding.ActivitySelectCitysBinding;
import io.virtualapp.home.adapters.JingDianListAdapter;
import io.virtualapp.home.models.JingDianCityModel;
import io.virtualapp.net.BaseNetPresent;
import io.virtualapp.net.NetPresent;
import io.virtualapp.widgets.DragSelectRecyclerView;
import io.virtualapp.widgets.IndexBar;
import io.virtualapp.widgets.IndexLayout;

import java.util.ArrayList;
import java.util.List;

public class ListCitysActivity extends CoreBaseActivity {
    ActivitySelectCitysBinding mBinding;
    private DragSelectRecyclerView mRecyclerView;
    private JingDianListAdapter mAdapter;
    private IndexLayout indexLayout;
    private ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_citys, topContentView, true);
        mRecyclerView = mBinding.selectAppRecyclerView;
        mProgressBar = mBinding.selectAppProgressBar;
        indexLayout = mBinding.indexLayout;
        setLeftText("城市列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new JingDianListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JingDianListAdapter.ItemEventListener() {
            @Override
            public void onItemClick(JingDianCityModel.JingDianCityModelData info, int position) {
                Intent intent = new Intent(ListCitysActivity.this, ListJingDianActivity.class);
                intent.putExtra("city_id", info.getCity_id());
                startActivity(intent);
            }

            @Override
            public boolean isSelectable(int position) {
                // Caps selection at nine. A row that is already selected stays selectable, and a
                // new row is allowed only while fewer than nine are selected. With nine chosen, an
                // unselected row returns false.
                return mAdapter.isIndexSelected(position) || mAdapter.getSelectedCount() < 9;
            }
        });
        // Index labels shown on the bar: "#" first, then A to Z. They must match the sections that
        // indexChanged below derives from the headers.
        List<String> heads = new ArrayList<>();
        heads.add("#");
        heads.add("A");
        heads.add("B");
        heads.add("C");
        heads.add("D");
        heads.add("E");
        heads.add("F");
        heads.add("G");
        heads.add("H");
        heads.add("I");
        heads.add("J");
        heads.add("K");
        heads.add("L");
        heads.add("M");
        heads.add("N");
        heads.add("O");
        heads.add("P");
        heads.add("Q");
        heads.add("R");
        heads.add("S");
        heads.add("T");
        heads.add("U");
        heads.add("V");
        heads.add("W");
        heads.add("X");
        heads.add("Y");
        heads.add("Z");

        indexLayout.getIndexBar().setIndexsList(heads);
        indexLayout.getIndexBar().setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void indexChanged(String indexName) {
                // The adapter list mixes String section headers with city rows. Only the headers
                // are examined when scrolling.
                List<Object> objectList = mAdapter.getmAppList();
                if (objectList == null) {
                    return;
                }
                // "#" scrolls to the top first, and the loop may then still move to a header whose
                // first character is outside A to Z.
                if (indexName.equalsIgnoreCase("#")) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
                for (int i = 0; i < objectList.size(); i++) {
                    if (objectList.get(i) instanceof String) {
                        String info = (String) objectList.get(i);
                        String section;
                        // Only an uppercase A to Z first letter forms its own section; any other
                        // first character, lowercase included, falls under "#". For example, with
                        // headers "A" at position 0 and "C" at position 5, tapping C scrolls to
                        // position 5 and stops at that first match.
                        if (info.charAt(0) >= 'A' && info.charAt(0) <= 'Z') {
                            section = "" + info.charAt(0);
                        } else {
                            section = "#";
                        }
                        if (indexName.equals(section)) {
                            mRecyclerView.smoothScrollToPosition(i);
                            return;
                        }
                    }
                }
            }
        });
        NetPresent netPresent = new NetPresent();
        netPresent.listCity(new BaseNetPresent.ICallBack<List<JingDianCityModel.JingDianCityModelData>>() {
            @Override
            public void onSuccess(List<JingDianCityModel.JingDianCityModelData> list) {
                // Progress is hidden on both outcomes, so the spinner goes away once either
                // callback runs.
                mProgressBar.setVisibility(View.GONE);
                mAdapter.setList(list);
            }

            @Override
            public void onFail(String msg) {
                mProgressBar.setVisibility(View.GONE);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initData() {

    }

}
