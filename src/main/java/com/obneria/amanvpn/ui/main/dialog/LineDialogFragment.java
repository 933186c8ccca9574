/*
 * Lets the user pick a city for a country passed in the arguments and turns that pick into a line.
 * Cities come from LineViewModel and are listed under a leading "Smart choice" entry. A tap asks
 * the view model for a line; when the line arrives, the country is posted on "country_switch" and
 * the line on "select_line" through LiveDataBus, an event is logged and the dialog closes. The
 * fragment stays registered with BusUtils from onCreate to onDestroy.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseDialogFragemnt;
import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.line.adapter.CityAdapter;
import com.obneria.amanvpn.ui.main.activity.MoreLineActivity;

import app.support.AnalyticsLogger;

import app.line.LineViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogSpeedLineBinding;

import manager.AppState;

import image.ImageLoader;

public class LineDialogFragment extends BaseDialogFragemnt<DialogSpeedLineBinding> {

    private CityAdapter mLineAdapter;

    private LineViewModel lineViewModel = new LineViewModel();

    /**
     * Backing list for the adapter; once cities have arrived, index 0 is the "Smart choice"
     * placeholder.
     */
    private List<CityBean> mCityList = new ArrayList<>();
    private CountryBean mCountry;


    public static LineDialogFragment newInstance(CountryBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        LineDialogFragment fragment = new LineDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root_container:
                case R.id.close_image:
                    dismissAllowingStateLoss();
                    break;
                case R.id.more_line_text:
                    // Records where the line screen was opened from before launching it; this
                    // dialog stays open.
                    AppState.entrySource = "switch";
                    MoreLineActivity.launch(getActivity());
                    break;
            }
        }
    };

    @Override
    public boolean isCancelable() {
        return true;
    }

    private void observeCities() {
        // Rebuilds the list on every emission. For example, three cities give four rows and the
        // title reads city_count with 3; an empty result leaves only the placeholder, so the size
        // is 1 and city_none is shown.
        lineViewModel.cities.observe(this, list -> {
            mCityList.clear();
            CityBean city = new CityBean();
            city.setCity("Smart choice");
            city.setCityId("1");
            mCityList.add(city);
            mCityList.addAll(list);
            mLineAdapter.setList(mCityList);
            binding.nameText.setText(mCityList.size() > 1 ? getActivity().getResources().getString(R.string.city_count, mCityList.size() - 1) : getActivity().getResources().getString(R.string.city_none));
        });
    }

    private void setImg() {
        ImageLoader.load(binding.flagImage,mCountry.getNationalFlag(),R.mipmap.flag_placeholder);
        // The arrow shows only when getIsVip is 1; any other value hides it and frees its space.
        binding.arrowImage.setVisibility(mCountry.getIsVip()==1?View.VISIBLE:View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_line;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mCountry = (CountryBean) getArguments().getSerializable("bean");
        }
        binding.setCountry(mCountry);
        binding.closeImage.setOnClickListener(listener);
        binding.moreLineText.setOnClickListener(listener);
        binding.rootLayout.setOnClickListener(listener);
        setCancelable(true);
        mLineAdapter = new CityAdapter(mCityList);
        binding.countryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.countryList.setAdapter(mLineAdapter);

        mLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on the same view within 1000 ms are ignored, so one tap cannot start two line
            // loads.
            if (!DebouncingUtils.isValid(view, 1000L)) {
                return;
            }
            AppState.selectedCityId = mLineAdapter.getItem(position).getCityId();
            // Row 0 is the placeholder, so it sends an empty city id; every other row sends its
            // own city id.
            lineViewModel.loadLine(mCountry.getCountryId(),position==0 ? "" : mCityList.get(position).getCityId()); // 查线路
        });

        setImg();

        // Loading starts before observing; a LiveData observer that attaches later still receives
        // the latest value.
        lineViewModel.loadCities(mCountry.getCountryId()); // 查城市
        observeCities();

        observeLine();

    }

    private void observeLine() {
        // Each line emitted closes the dialog, after the country and the line are posted so
        // observers get both.
        lineViewModel.line.observe(this, lineBean -> {
            LiveDataBus.get().with("country_switch").postValue(mCountry);
            LiveDataBus.get().with("select_line").postValue(lineBean);
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "line_city","", "switch_line");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    public void switchCountry(final CountryBean data) {
        // Empty or null data is ignored; otherwise the bound country, flag and VIP arrow are
        // refreshed, and the city list is replaced when the new cities are observed.
        if (ObjectUtils.isNotEmpty(data)) {
            LogUtils.i("");
            binding.setCountry(data);
            mCountry = data;
            setImg();
            lineViewModel.loadCities(mCountry.getCountryId());
        }
    }

}
