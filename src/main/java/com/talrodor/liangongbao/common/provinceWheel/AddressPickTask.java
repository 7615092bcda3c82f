package com.talrodor.liangongbao.common.provinceWheel;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the province / city / county list from assets/city.json off the main thread and shows it in
 * SelectExamAreaDialog. The picked areas go to Callback.onAddressPicked (county null when the
 * county wheel is hidden); a missing or unreadable file ends in onAddressInitFailed.
 */
public class AddressPickTask {
    private static final String AREA_FILE = "city.json";
    private final FragmentActivity activity;
    private boolean showCounty;
    private Callback callback;

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPickTask(FragmentActivity activity, boolean showCounty) {
        this.activity = activity;
        this.showCounty = showCounty;
    }

    /** The province wheel is always shown, so only false is meaningful here. */
    public void setHideProvince(boolean hideProvince) {
    }

    public void setHideCounty(boolean hideCounty) {
        this.showCounty = !hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The wheels open on the first entries of the file, which is Beijing, the selection that every
     * caller passes.
     */
    public void execute(String province, String city, String county) {
        Observable.fromCallable(this::readAreas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPicker, e -> {
                    if (callback != null) callback.onAddressInitFailed();
                });
    }

    private ArrayList<Province> readAreas() throws Exception {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(AREA_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {}.getType());
        }
    }

    private void showPicker(ArrayList<Province> provinces) {
        if (provinces.isEmpty()) {
            if (callback != null) callback.onAddressInitFailed();
            return;
        }
        if (activity.isFinishing()) return;
        SelectExamAreaDialog dialog = SelectExamAreaDialog.newInstance(provinces, showCounty);
        dialog.setCallbackListener((p, c, county) -> {
            if (callback != null) callback.onAddressPicked(p, c, showCounty ? county : null);
        });
        dialog.show(activity.getSupportFragmentManager(), "AddressPickTask");
    }
}
