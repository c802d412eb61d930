/*
 * Turns the device's last known position into a readable address string. getProvince checks coarse
 * location permission and sends the user to location settings when GPS is off. It then reads the
 * passive provider's cached fix and hands its coordinates to getAddress for reverse geocoding. The
 * single shared instance keeps the LocationManager from its latest call.
 */
package com.example.tanwanmaoproject.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.m7.imkfsdk.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

public class GPSUtils {

    public String province = "";

    private static GPSUtils instance = null;
    //单例模式
    public static GPSUtils getInstance(){
        if (instance == null){
            instance = new GPSUtils();
        }
        return instance;
    }
    private LocationManager locationManager;

    /**
     * Returns an empty string when permission is missing or no cached fix exists, so callers
     * cannot tell those cases apart from an empty address.
     */
    public String getProvince(Context context, Activity mActivity) {
        //获取地理位置管理器
        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        String location = "";
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //判断定位服务是否开启
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //跳转系统设置页面开启定位
                ToastUtils.showShort(context,"请先打开GPS定位");
                // The settings screen opens with OPEN_GPS_CODE, but the method does not wait for
                // it and still reads a cached location below.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mActivity.startActivityForResult(intent,OPEN_GPS_CODE);
            }

            // Reads only the passive provider's cached fix and requests no new one, so the result
            // can be null or old.
            Location LocationGps = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (LocationGps != null) {
                Log.e("GPS: " , "获取位置信息成功");
                // getLatitude's value reaches getAddress as its latitude argument and
                // getLongitude's as its longitude argument.
                double lng = LocationGps.getLatitude();
                double lat = LocationGps.getLongitude();
                Log.e("GPS: " , "经度：" + lng);
                Log.e("GPS: " , "纬度：" + lat);
                location = getAddress(lng,lat,context);
                Log.e("GPS: " , "location：" + location);
            } else {
                Log.e("GPS: " , "获取位置信息失败，请检查是否开启GPS,是否授权");
            }
        } else {
            //申请位置权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }

        return location;
    }

    // 请求码
    public static final int LOCATION_CODE = 1000;
    public static final int OPEN_GPS_CODE = 1001;

    //根据经纬度得到地址信息
    public String getAddress(double latitude, double longitude, Context context) {
        String add = "";
        Geocoder geocoder = new Geocoder(context);
        List<Address> addList = null;
        try {
            // Asks for at most one result. An IOException is printed and leaves addList null,
            // which gives an empty string.
            addList = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addList != null && addList.size() > 0) {
            for (int i = 0; i < addList.size(); i++) {
                Address address = addList.get(i);
                // Country, admin area, locality and thoroughfare are joined with spaces; a part
                // the Address lacks appears as the text null.
                add += address.getCountryName() + ' ' + address.getAdminArea() + ' '
                        + address.getLocality() + ' '
                        + address.getThoroughfare();
            }
        }

        return add;
    }
}
