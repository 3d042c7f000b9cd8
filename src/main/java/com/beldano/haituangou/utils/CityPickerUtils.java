/*
 * Builds an AddressPicker of provinces from city JSON. buildCityPicker prefers a city.json under
 * FileDisplayActivity's save path and falls back to the bundled asset when that file is absent or
 * empty. It parses the text with Gson into Province objects and applies a shared style. Both
 * readers concatenate lines without separators and return an empty string when nothing could be
 * read.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.WheelPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldano.haituangou.R;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;
import com.beldano.haituangou.ui.tbs_browse.FileDisplayActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityPickerUtils {

    public static String readCityJson() {
        // Must build the same path as hasCityJsonFile.
        File file = new File(FileDisplayActivity.getSavePath() + "city.json");
        StringBuilder buffer = new StringBuilder();
        if (file.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String line;
                // Newlines are dropped, and the JSON still parses because line breaks are only
                // whitespace there.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return buffer.toString();
    }

    public static String readAssetText(String assetsFileName, Context context) {
        StringBuilder builder = new StringBuilder();
        try {
            // 获取 AssetManager
            AssetManager assetManager = context.getAssets();
            // 读取 assets 中的文本文件
            try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager
                    .open(assetsFileName)))) {
                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Colors are resolved from app resources. The final height converts 280 dp to pixels, for
     * example 840 px at density 3.
     */
    private static void styleCityPicker(Activity activity, WheelPicker picker) {
        picker.setTopBackgroundColor(activity.getResources().getColor(R.color.colorBackgroundGray));
        picker.setTopHeight(44);
        picker.setTopLineVisible(false);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(activity.getResources().getColor(R.color.colorTxtGray));
        picker.setPressedTextColor(activity.getResources().getColor(R.color.colorBlack));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setDividerVisible(false);
        picker.setShadowVisible(true);
        picker.setShadowColor(activity.getResources().getColor(R.color.colorPrimary), 15);
        picker.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        picker.setTextSize(16);
        picker.setTextPadding(14);
        picker.setGravity(Gravity.BOTTOM);
        picker.setAnimationStyle(R.style.picker_theme_light);
        picker.setContentPadding(0, 0);
        picker.setHeight(DensityUtils.dp2px(280.0F));
    }

    private static boolean hasCityJsonFile() {
        File file = new File(FileDisplayActivity.getSavePath() + "city.json");
        return file.exists();
    }

    @Nullable
    public static AddressPicker buildCityPicker(Activity activity) {
        try {
            String cityJSON = null;
            ArrayList<Province> options = new ArrayList<>();

            if (hasCityJsonFile()) {
                cityJSON = readCityJson();
                LogUtils.debug("getCityJSON ");
            }
            // Covers both a missing file and an empty read, so an empty or unreadable downloaded
            // file still falls back to the asset.
            if (TextUtils.isEmpty(cityJSON)) {
                cityJSON = CityPickerUtils.readAssetText("city.json", activity);
            }

            // If both sources come back empty, Gson returns null, addAll throws, and the catch
            // below turns that into a null picker. Malformed JSON ends the same way.
            options.addAll(new Gson().fromJson(cityJSON, new TypeToken<List<Province>>() {
            }.getType()));
            AddressPicker picker = new AddressPicker(activity, options);
            //样式设置
            CityPickerUtils.styleCityPicker(activity, picker);
            picker.setHideProvince(false);
            return picker;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
