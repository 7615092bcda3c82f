/*
 * Shows a bottom-anchored dialog with province, city and optional county wheels, and reports the
 * picked objects on confirm. newInstance stores the province list and the county flag in the
 * arguments bundle, and onViewCreated reads them back before it fills the wheels. The three
 * selection indexes are shared by the wheel listeners and the confirm handler. When a higher wheel
 * changes, the indexes below it are reset and the lower wheels are rebuilt. The callback is only
 * invoked if a listener was set with setCallbackListener before confirm is tapped.
 */
package com.talrodor.liangongbao.common.provinceWheel;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.provinceWheel.adapters.CityWheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.adapters.CountryWheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.adapters.ProvinceWheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;

import java.util.ArrayList;

public class SelectExamAreaDialog extends DialogFragment {

    private WheelView wheelView, wheelView2, wheelView3;
    private TextView tvSure, tvCancle;
    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Index into provinces; selectCityIndex indexes that province's cities and selectCountryIndex
     * that city's counties, so each is only meaningful relative to the one above it.
     */
    private int selectProvinceIndex = 0;
    private int selectCityIndex = 0;
    private int selectCountryIndex = 0;
    private OnAddressPickListener listener;
    /**
     * Decides whether the county wheel is filled and visible; read from the arguments.
     */
    private boolean showCountry;
    private String selectStr;
    private Province province;
    private City city;
    private County county;

    public void setCallbackListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public interface OnAddressPickListener {

        void onAddressPicked(Province province, City city, County county);
    }

    /**
     * Passing the list through arguments lets it be restored when the fragment is recreated, so
     * the list and its elements must be serializable.
     */
    public static SelectExamAreaDialog newInstance(ArrayList<Province> provinceArrayList, boolean showCountry) {

        SelectExamAreaDialog selectWheelDialog = new SelectExamAreaDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", provinceArrayList);
        bundle.putBoolean("showCountry", showCountry);
        selectWheelDialog.setArguments(bundle);
        return selectWheelDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A tap outside the dialog cancels it without calling the listener.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // A transparent background, zero decor padding and bottom gravity at full width make the
        // dialog sit flush against the bottom edge.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_select_exam_type_double_dialog, container, false);
        wheelView = view.findViewById(R.id.wheelview);
        wheelView2 = view.findViewById(R.id.wheelview2);
        wheelView3 = view.findViewById(R.id.wheelview3);
        tvSure = view.findViewById(R.id.tv_sure);
        tvCancle = view.findViewById(R.id.tv_cancel);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        if (getArguments() != null) {
            // If there are no arguments, provinces stays the empty list and the setup below fails
            // on get(0).
            provinces = (ArrayList<Province>) getArguments().getSerializable("list");
            showCountry = getArguments().getBoolean("showCountry");
        }

        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
        wheelView.setAdapter(new ProvinceWheelAdapter(provinces));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectProvinceIndex = index;
                // a new province starts again at its first city and county
                selectCityIndex = 0;
                selectCountryIndex = 0;
                // Rebuilds the city wheel for the new province. For example, picking province 2
                // leaves the indexes at 2, 0, 0.
                wheelView2.setAdapter(new CityWheelAdapter(provinces.get(selectProvinceIndex).getCities()));
                wheelView2.setCurrentItem(0);
                if (showCountry) {
                    // Needs every province to have at least one city, because city 0 is read
                    // directly.
                    wheelView3.setAdapter(new CountryWheelAdapter(provinces.get(selectProvinceIndex).getCities().get(selectCityIndex).getCounties()));
                    wheelView3.setCurrentItem(0);
                }
            }
        });
        wheelView2.setCyclic(false);
        wheelView2.setCurrentItem(0);
        // Initial fill needs at least one province. The county wheel below also needs that
        // province's first city.
        wheelView2.setAdapter(new CityWheelAdapter(provinces.get(selectProvinceIndex).getCities()));
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectCityIndex = index;
                // a new city starts again at its first county
                selectCountryIndex = 0;
                // Runs even when the county wheel is hidden, so each city needs a non-null county
                // list, possibly empty.
                wheelView3.setAdapter(new CountryWheelAdapter(provinces.get(selectProvinceIndex).getCities().get(selectCityIndex).getCounties()));
                wheelView3.setCurrentItem(0);
            }
        });
        if (showCountry) {
            wheelView3.setVisibility(View.VISIBLE);
            wheelView3.setCyclic(false);
            wheelView3.setCurrentItem(0);
            wheelView3.setAdapter(new CountryWheelAdapter(provinces.get(selectProvinceIndex).getCities().get(selectCityIndex).getCounties()));
            wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    selectCountryIndex = index;
                }
            });
        } else {
            // GONE removes the wheel from layout, and selectCountryIndex then stays 0.
            wheelView3.setVisibility(View.GONE);
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the listener runs with the dialog already
                // closing. The state-loss variant avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss();
                if (listener != null) {
                    // Logs the chosen province and city at error level.
                    Log.e("---->>>1", provinces.get(selectProvinceIndex) + "___"+provinces.get(selectProvinceIndex).getCities().get(selectCityIndex));
                    // The county is always read at selectCountryIndex, which stays 0 while the
                    // county wheel is hidden. A city without counties reports a null county.
                    listener.onAddressPicked(provinces.get(selectProvinceIndex),
                            provinces.get(selectProvinceIndex).getCities().get(selectCityIndex),
                            provinces.get(selectProvinceIndex).getCities().get(selectCityIndex).getCounties().isEmpty() ? null
                                    : provinces.get(selectProvinceIndex).getCities().get(selectCityIndex).getCounties().get(selectCountryIndex));
                }
            }
        });

        // Cancel only dismisses; the listener is not told.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }
}
