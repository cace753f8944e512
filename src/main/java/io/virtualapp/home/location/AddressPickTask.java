/*
 * Builds a province, city, county tree from a bundled text asset on a worker thread, then on the
 * main thread lays out three side-by-side single-choice lists inside a dialog. The tree is built
 * by grouping consecutive lines, so the file must list all counties of a city together and all
 * cities of a province together. Clicking a province refills the city and county columns and
 * checks their first entries, and clicking a city refills the counties. The fields province, city
 * and county hold the current checks. Call the setters before execute(names), where names carries
 * three preset names.
 */
package io.virtualapp.home.location;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the address data (assets/address.txt, a "province city county" line per county) off the
 * main thread, then shows a picker with a column per level, preset to the names given to execute.
 * 确定 hands the checked places to the callback; a hidden county column hands on null.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {
    private final Activity activity;
    private boolean hideProvince;
    private boolean hideCounty;
    private Callback callback;
    private String[] preset;
    private ListView cityList;
    private ListView countyList;
    private Province province;
    private City city;
    private County county;

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... names) {
        // preset is read later in onPostExecute as preset[0] to preset[2], so execute must receive
        // at least three names. A null name just checks the first place.
        preset = names;
        List<Province> provinces = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("address.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line must hold at least three whitespace-separated names. Any words past
                // the third are ignored.
                String[] place = line.trim().split("\\s+");
                // A new province starts only when its name differs from the previous line's, so a
                // province that reappears after another becomes a second entry. Example: the lines
                // "A X 1", "A X 2", "A Y 3" give province A with city X (counties 1 and 2) and
                // city Y (county 3).
                if (provinces.isEmpty() || !last(provinces).getName().equals(place[0])) {
                    provinces.add(new Province(place[0]));
                }
                List<City> cities = last(provinces).getCities();
                if (cities.isEmpty() || !last(cities).getName().equals(place[1])) {
                    cities.add(new City(place[1]));
                }
                // Every line adds a county, so a repeated line adds the same county twice.
                last(cities).getCounties().add(new County(place[2]));
            }
        } catch (IOException e) {
            // null, rather than an empty list, marks a read failure. onPostExecute treats both as
            // failure.
            return null;
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        // Reports failure and shows nothing. callback must be set before execute, because it is
        // called unchecked here and again when the positive button is pressed.
        if (provinces == null || provinces.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        LinearLayout columns = new LinearLayout(activity);
        // A hidden column still exists and still tracks its checked place, so hiding the province
        // column keeps the preset province.
        ListView provinceList = column(columns, hideProvince);
        // cityList and countyList are fields because showProvince and showCity refill them later.
        // The province list is local because it is filled only once.
        cityList = column(columns, false);
        countyList = column(columns, hideCounty);
        // Picking a province passes null names, which match nothing, so the city and county
        // columns reset to their first entries.
        provinceList.setOnItemClickListener((parent, view, position, id) -> showProvince(provinces.get(position), null, null));
        cityList.setOnItemClickListener((parent, view, position, id) -> showCity(province.getCities().get(position), null));
        // Picking a county changes only the field and leaves the other columns as they are.
        countyList.setOnItemClickListener((parent, view, position, id) -> county = city.getCounties().get(position));
        // The preset names cascade: the named province is checked, then the named city inside it,
        // then the named county. Any name not found falls back to the first entry at that level.
        showProvince(check(provinceList, provinces, preset[0]), preset[1], preset[2]);
        // customView with false leaves the lists unwrapped by a scroll view, since the lists
        // scroll themselves. The callback receives the fields as they stand when the positive
        // button is pressed.
        new MaterialDialog.Builder(activity).title("选择地区").customView(columns, false).positiveText("确定").negativeText("取消")
                .onPositive((dialog, which) -> callback.onAddressPicked(province, city, hideCounty ? null : county)).show();
    }

    private ListView column(LinearLayout columns, boolean hidden) {
        ListView list = new ListView(activity);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // Width 0 with weight 1 splits the row evenly among the visible columns, and GONE columns
        // take no space. The height is 240dp in pixels, for example 480 px at density 2.0.
        columns.addView(list, new LinearLayout.LayoutParams(0, (int) (240 * activity.getResources().getDisplayMetrics().density), 1));
        return list;
    }

    private void showProvince(Province picked, String cityName, String countyName) {
        province = picked;
        showCity(check(cityList, picked.getCities(), cityName), countyName);
    }

    private void showCity(City picked, String countyName) {
        city = picked;
        county = check(countyList, picked.getCounties(), countyName);
    }

    /** Shows the places in a column and checks the one named (the first when none is). */
    private <T> T check(ListView list, List<T> places, String name) {
        // index stays 0 when nothing matches. Because the loop never stops early, the last match
        // wins when names repeat.
        int index = 0;
        for (int i = 0; i < places.size(); i++) {
            // Compares toString(), which is the same text the ArrayAdapter shows in the row, so a
            // name matches what the user sees.
            if (places.get(i).toString().equals(name)) {
                index = i;
            }
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, places));
        list.setItemChecked(index, true);
        // setSelection scrolls the checked row into view.
        list.setSelection(index);
        // places must not be empty here. The parse above never creates a province without a city
        // or a city without a county, and the top-level list is checked in onPostExecute.
        return places.get(index);
    }

    /**
     * Returns the last element. Callers use it only after the isEmpty checks or an add, so the
     * list is never empty.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
