/*
 * Shows fragment_me and turns each of its six rows into a launcher for one activity. onCreateView
 * binds the layout and wires every row through open, which attaches a click listener that starts
 * the given activity from the host.
 */
package io.virtualapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.virtualapp.databinding.FragmentMeBinding;
import io.virtualapp.home.AboutUsActivity;
import io.virtualapp.home.CopyManagerActivity;
import io.virtualapp.home.ListCitysActivity;
import io.virtualapp.home.SettingActivity;
import io.virtualapp.home.location.SelectSaveAddActivity;
import io.virtualapp.home.location.SelectVirtualAddressActivity;

/**
 * The 功能 tab: a row for each of the app's screens.
 */
public class MeFragment extends Fragment {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        FragmentMeBinding binding = FragmentMeBinding.inflate(inflater, container, false);
        open(binding.rlCopy, CopyManagerActivity.class);
        open(binding.rlCitys, ListCitysActivity.class);
        open(binding.rlVirtual, SelectVirtualAddressActivity.class);
        open(binding.rlSaveAddr, SelectSaveAddActivity.class);
        open(binding.rlSetting, SettingActivity.class);
        open(binding.rlAbout, AboutUsActivity.class);
        return binding.getRoot();
    }

    private void open(View row, Class<? extends Activity> screen) {
        // getActivity() is called on each click, so the Intent uses whichever activity hosts the
        // fragment at that moment.
        row.setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }
}
