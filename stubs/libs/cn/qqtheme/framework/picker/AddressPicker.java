// Stand-in for AndroidPicker (cn.qqtheme.framework), not served here: only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Three linked wheels: province, city, county. Turning one refills the wheels after it.
 */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private OnAddressPickListener onAddressPickListener;
    private List<City> cities = new ArrayList<>();
    private List<County> counties = new ArrayList<>();
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** Hides the province wheel; the cities are then those of the first province. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The wheels here are platform NumberPicker widgets, whereas the library draws its own
        // wheel views.
        provinceWheel = makeWheel();
        cityWheel = makeWheel();
        countyWheel = makeWheel();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (!hideProvince) {
            layout.addView(provinceWheel, lp);
        }
        layout.addView(cityWheel, new LinearLayout.LayoutParams(lp));
        layout.addView(countyWheel, new LinearLayout.LayoutParams(lp));

        setWheelItems(provinceWheel, names(provinces));
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities(newVal));
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties(newVal));
        fillCities(0);
        return layout;
    }

    private void fillCities(int provinceIndex) {
        cities = provinces.isEmpty() || provinces.get(provinceIndex).getCities() == null
                ? new ArrayList<City>() : provinces.get(provinceIndex).getCities();
        setWheelItems(cityWheel, names(cities));
        fillCounties(0);
    }

    private void fillCounties(int cityIndex) {
        counties = cities.isEmpty() || cities.get(cityIndex).getCounties() == null
                ? new ArrayList<County>() : cities.get(cityIndex).getCounties();
        setWheelItems(countyWheel, names(counties));
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getName();
        }
        return names;
    }

    /** The county is null when the city has none. */
    @Override
    protected void onSubmit() {
        if (onAddressPickListener == null || provinces.isEmpty() || cities.isEmpty()) {
            return;
        }
        Province province = provinces.get(provinceWheel.getValue());
        City city = cities.get(cityWheel.getValue());
        County county = counties.isEmpty() ? null : counties.get(countyWheel.getValue());
        onAddressPickListener.onAddressPicked(province, city, county);
    }

    public interface OnAddressPickListener {

        void onAddressPicked(Province province, City city, County county);
    }
}
