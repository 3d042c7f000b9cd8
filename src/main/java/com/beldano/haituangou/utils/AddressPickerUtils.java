/*
 * Builds wheel pickers from the cn.qqtheme library with one shared look. The address picker loads
 * its province data as JSON, first from a city.json file in the file cache directory and otherwise
 * from the bundled asset of the same name, and parses it with Gson. getCityJSON and getJSON read a
 * text source into one string and return an empty string when nothing can be read. initPickerInfo
 * applies the same colours, sizes and bottom placement to both the address picker and the option
 * picker.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.Gravity;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.WheelPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.tbs_browse.FileDisplayActivity;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerUtils {

    /**
     * Returns null instead of a picker whenever anything in the load, parse or build steps throws,
     * so callers must check the result before showing it.
     */
    public static AddressPicker showAddressPicker(Activity mActivity){
        try {
            ArrayList<Province> addressData = new ArrayList<>();

            String json = null;
            if (isExistsFile()){
                json = getCityJSON();
                LogUtils.debug("getCityJSON ");
            }

            // fall back to the bundled asset when no cached file is available
            if(TextUtils.isEmpty(json)) {
                json = getJSON("city.json", mActivity);
            }

            // If both sources gave no usable JSON, parsing or addAll fails here and the catch
            // below turns that into a null return.
            ArrayList<Province> data = new Gson().fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
            addressData.addAll(data);

            AddressPicker picker = new AddressPicker(mActivity, addressData);
            initPickerInfo(mActivity, picker);
            // Keeps the province column visible, so the wheel shows province, city and district
            // levels.
            picker.setHideProvince(false);
            return picker;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The cache directory path is joined directly to "city.json", so it has to end with a
     * separator for the file to be found.
     */
    private static boolean isExistsFile() {
        String path = FileDisplayActivity.getFileCacheDirPath() + "city.json";
        File file = new File(path);
        return file.exists();
    }

    /**
     * Lines are appended without line breaks, which is harmless for JSON. A missing file or a read
     * error yields an empty or partial string, not an exception.
     */
    public static String getCityJSON(){
        String path = FileDisplayActivity.getFileCacheDirPath() + "city.json";
        File file = new File(path);

        StringBuilder sb = new StringBuilder();
        if (file.exists()){
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                String str = null;
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    public static OptionPicker getOptionPicker(Activity mActivity, List<String> list){
        OptionPicker picker = new OptionPicker(mActivity, list);
        initPickerInfo(mActivity, picker);
        return picker;
    }

    /**
     * Takes the WheelPicker base type so that the address and option pickers share one style: a 44
     * top bar, primary-coloured text and shadow, and a 280 dp tall sheet that slides in at the
     * bottom.
     */
    private static void initPickerInfo(Activity mActivity, WheelPicker picker){
        picker.setTopBackgroundColor(mActivity.getResources().getColor(R.color.colorBackgroundGray));
        picker.setTopHeight(44);
        picker.setTopLineVisible(false);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorTxtGray));
        picker.setPressedTextColor(mActivity.getResources().getColor(R.color.colorBlack));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
        picker.setDividerVisible(false);
        picker.setShadowVisible(true);
        // The second argument is the shadow alpha, which keeps the selection band faint.
        picker.setShadowColor(mActivity.getResources().getColor(R.color.colorPrimary), 15);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
        picker.setTextSize(16);
        picker.setTextPadding(14);
        picker.setGravity(Gravity.BOTTOM);
        picker.setAnimationStyle(R.style.Hi_Animation_AddressPicker);
        picker.setContentPadding(0,0);
        picker.setHeight(DensityUtils.dp2px(280));
    }

    /**
     * Reads a file from the app's assets as one string with the line breaks removed. It returns an
     * empty string if the asset is missing, and the finally block closes the reader on both paths.
     */
    public static String getJSON(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
