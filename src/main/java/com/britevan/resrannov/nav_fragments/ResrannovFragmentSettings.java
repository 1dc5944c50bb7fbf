/*
 * Builds the settings screen from its view binding and wires every control inside onCreateView.
 * The switch mirrors the "dark" boolean of the private "push" preferences file, the share row
 * calls the search activity's static share helper, and the terms row starts the terms activity.
 */
package com.britevan.resrannov.nav_fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.britevan.resrannov.ResrannovSearchActivity;
import com.britevan.resrannov.ResrannovTermsActivity;
import com.britevan.resrannov.databinding.ResrannovFragmentSettingBinding;

/**
 * Settings tab: the "dark" flag in the "push" preferences (read by the terms page), share, and
 * the terms page.
 */
public class ResrannovFragmentSettings extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResrannovFragmentSettingBinding binding =
                ResrannovFragmentSettingBinding.inflate(inflater, container, false);
        // getActivity is used without a null check, which holds here because onCreateView runs
        // while the fragment is attached.
        final SharedPreferences preferences =
                getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);

        // The switch starts from the stored value, false when nothing has been saved; the listener
        // is set afterwards, so this initial setChecked writes nothing back.
        binding.notifySwitch.setChecked(preferences.getBoolean("dark", false));
        binding.notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply updates the in-memory value at once and writes to disk in the background,
                // so a page opened right afterwards already reads the new value.
                preferences.edit().putBoolean("dark", isChecked).apply();
            }
        });
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResrannovSearchActivity.ShareApp(getActivity());
            }
        });
        binding.tvTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResrannovTermsActivity.class));
            }
        });
        return binding.getRoot();
    }
}
