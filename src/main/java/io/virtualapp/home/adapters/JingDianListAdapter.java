/*
 * Builds a sectioned list of JingDianCityModelData entries for a RecyclerView with drag-select
 * support. setList sorts entries by category with a Chinese-locale Collator and inserts
 * one-character String headers into mAppList, recording the same headers in heads. getItemViewType
 * tells headers, entries and a trailing footer apart, onCreateViewHolder picks a layout for each
 * type, and onBindViewHolder fills in the text and passes clicks to ItemEventListener.
 * setOnItemClickListener must be called before rows are bound or selectability is checked, because
 * both use the listener without a null check.
 */
package io.virtualapp.home.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import io.virtualapp.R;
import io.virtualapp.abs.ui.VUiKit;
import io.virtualapp.home.models.JingDianCityModel;
import io.virtualapp.widgets.DragSelectRecyclerViewAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class JingDianListAdapter extends DragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Orders entries in setList by comparing their category strings under Locale.CHINA rules.
     */
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    private static final int TYPE_APP = 0;
    /**
     * Returned only for the last position, which is the extra footer slot that getItemCount adds.
     */
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_LINE = 2;
    /**
     * Type for the header whose text equals TUIJIAN_LINE_PRE; it has its own layout and shows
     * TUIJIAN_LINE instead of the raw character.
     */
    private static final int TYPE_LINE_TUIJIAN = 3;

    /**
     * Mixed list: String entries are section headers and the other entries are data items. It
     * stays null until the first setList call.
     */
    private List<Object> mAppList;

    //下标的栏标题
    List<String> heads = new ArrayList<>();
    private ItemEventListener mItemEventListener;
    private final View mFooterView;
    private LayoutInflater mInflater;
    private Context mContext;
    int select = -1;

    public JingDianListAdapter(Context context) {

        mInflater = LayoutInflater.from(context);

        // One blank view serves as the footer for every footer holder. Full span makes it stretch
        // across all columns of a staggered grid, with a height of 60dp.
        mFooterView = new View(context);
        StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, VUiKit.dpToPx(context, 60));
        lp.setFullSpan(true);
        mFooterView.setLayoutParams(lp);

        mContext = context;
    }

    public void setOnItemClickListener(ItemEventListener eventListener) {
        mItemEventListener = eventListener;
    }

    public List<Object> getList() {
        return mAppList;
    }

    /**
     * Sorts the caller's list in place, then appends to mAppList and heads without clearing them,
     * so each call adds another set of headers and items. Example: categories "beijing", "Anhui",
     * "Beihai" sort to Anhui, Beihai, beijing; mAppList becomes "A", Anhui, "B", Beihai, beijing
     * and heads becomes "A", "B".
     */
    public void setList(List<JingDianCityModel.JingDianCityModelData> appList) {
        //将应用根据英文字母分类排序
        Collections.sort(appList, (o1, o2) -> COLLATOR.compare(o1.getCategory(), o2.getCategory()));

        int size = appList.size();
        char pre = ' ';
        char cur = ' ';

        if (mAppList == null) {
            mAppList = new ArrayList<Object>();
        }
        // pre holds the last header written, so consecutive items with the same first character
        // share one header. This relies on the list having just been sorted.
        for (int i = 0; i < size; i++) {
            // An empty category leaves cur unchanged, so the item joins the previous header. For
            // the first item, cur is still the space character, which falls into the '#' branch.
            if (!StringUtils.isEmpty(appList.get(i).getCategory().toUpperCase())) {
                cur = appList.get(i).getCategory().toUpperCase().charAt(0);
            }
            //将分类的英文添加到列表中
            if (cur <= 'Z' && cur >= 'A' && cur != pre) {
                mAppList.add(String.valueOf(cur));
                heads.add(String.valueOf(cur));
                pre = cur;
            } else if (cur == TUIJIAN_LINE_PRE) {
                // This check must come before the '#' branch: '!' lies below 'A' and would
                // otherwise be grouped under '#'.
                if (cur != pre) {
                    mAppList.add(String.valueOf(cur));
                    heads.add(String.valueOf(cur));
                }
                pre = cur;
            } else if (cur > 'Z' || cur < 'A') {
                // Any other first character, such as a digit or a Chinese character, is grouped
                // under '#'. For example, category "3d" produces the header "#".
                cur = '#';
                if (cur != pre) {
                    mAppList.add(String.valueOf(cur));
                    heads.add(String.valueOf(cur));
                }
                pre = cur;
            }
            // Every input item is added exactly once, right after its header if a new header was
            // needed.
            mAppList.add(appList.get(i));
        }
        notifyDataSetChanged();
    }

    public List<String> getHeads() {
        return heads;
    }

    public List<Object> getmAppList() {
        return mAppList;
    }

    /**
     * Returns null for headers. The footer position has no entry and is out of range.
     */
    public JingDianCityModel.JingDianCityModelData getItem(int position) {
        if (mAppList.get(position) instanceof JingDianCityModel.JingDianCityModelData) {
            return (JingDianCityModel.JingDianCityModelData) mAppList.get(position);
        }
        return null;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders wrap the shared mFooterView, so AppViewHolder leaves nameView null for
        // them.
        if (viewType == TYPE_FOOTER) {
            return new AppViewHolder(mFooterView);
        }
        if (viewType == TYPE_APP) {
            return new AppViewHolder(mInflater.inflate(R.layout.item_jingdian, parent, false));
        } else if (viewType == TYPE_LINE) {
            return new ViewHolderLine(mInflater.inflate(R.layout.item_clone_app_line, null));
        } else {
            return new ViewHolderLine(mInflater.inflate(R.layout.item_clone_app_line_tuijian, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        // Returns before super.onBindViewHolder, so the drag-select base class never binds the
        // footer.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        super.onBindViewHolder(h, position);
        if (h instanceof AppViewHolder) {
            // The cast assumes that a position bound to an AppViewHolder holds a
            // JingDianCityModelData entry.
            final JingDianCityModel.JingDianCityModelData info = (JingDianCityModel.JingDianCityModelData) mAppList.get(position);
            final AppViewHolder holder = (AppViewHolder) h;
            holder.nameView.setText(info.getName());

            // The position is captured at bind time and is an index into mAppList, so it counts
            // header rows too.
            h.itemView.setOnClickListener(v -> {
                mItemEventListener.onItemClick(info, position);
            });
        } else if (h instanceof ViewHolderLine) {

            final String info = (String) mAppList.get(position);
            ViewHolderLine holder = (ViewHolderLine) h;

            // A header equal to TUIJIAN_LINE_PRE is shown as TUIJIAN_LINE; letter and '#' headers
            // show their own character.
            String tag = TUIJIAN_LINE_PRE + "";
            if (info.equalsIgnoreCase(tag)) {
                holder.tv_name.setText(TUIJIAN_LINE);
            } else {
                holder.tv_name.setText(info);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected boolean isIndexSelectable(int index) {
        return mItemEventListener.isSelectable(index);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer; with no list set, only the footer is shown.
        return mAppList != null ? mAppList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first because the last position has no mAppList entry, and
        // reading it would be out of range.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        if (mAppList.get(position) instanceof JingDianCityModel) {
            return TYPE_APP;
        } else if (mAppList.get(position) instanceof String) {
            if( ((String)mAppList.get(position)).equalsIgnoreCase(TUIJIAN_LINE_PRE+"")){
                return TYPE_LINE_TUIJIAN;
            }
            return TYPE_LINE;
        }
        return super.getItemViewType(position);
    }

    class AppViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        AppViewHolder(View itemView) {
            super(itemView);
            if (itemView != mFooterView) {
                nameView = itemView.findViewById(R.id.item_app_name);
            }
        }
    }

    class ViewHolderLine extends RecyclerView.ViewHolder {
        private TextView tv_name;

        ViewHolderLine(View itemView) {
            super(itemView);
            if (itemView != mFooterView) {
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    //推荐应用需要放在最上面，所有要用它
    private static String TUIJIAN_LINE = "推荐应用";
    /**
     * Marker character for the pinned header. setList compares first characters against it, and
     * getItemViewType and onBindViewHolder compare header strings against it.
     */
    private static char TUIJIAN_LINE_PRE = '!';

    /**
     * isSelectable decides which positions the drag-select base class may select; onItemClick
     * receives the tapped entry and its mAppList index.
     */
    public interface ItemEventListener {
        boolean isSelectable(int position);

        void onItemClick(JingDianCityModel.JingDianCityModelData accounts, int position);
    }
}
