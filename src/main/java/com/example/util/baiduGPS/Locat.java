/*
 * Listens for GPS fixes, copies each fix's latitude, longitude and speed into the public Locations
 * object, then reverse-geocodes the point into province, city and first address line. Fixes arrive
 * only between start() and stop(), which register and unregister this listener with the
 * LocationManager. Readers of locations see the last values written, and the address fields keep
 * their previous values when geocoding finds nothing or throws.
 */
package com.example.util.baiduGPS;

import java.io.IOException;
import java.util.List;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.util.Mobile.Util;

/**
 * 定位类：从 GPS 取得位置，并用 Geocoder 解析出省份、城市和地址
 */
public class Locat implements LocationListener {
	public Locations locations = new Locations();
	private Context context;
	private LocationManager locationManager;
	public Geocoder geocoder;

	public Locat(Context context, WebView web) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		geocoder = new Geocoder(context);
	}

	public void start() {
		// The arguments are a minimum interval of 1000 ms and a minimum distance of 0 m, so
		// movement is not required for an update.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
	}

	public void stop() {
		locationManager.removeUpdates(this);
	}

	public void Toast(String txt) {
		new Util(context).Toast(txt);
	}

	@Override
	public void onLocationChanged(Location location) {
		locations.latitude = location.getLatitude();
		locations.lontitude = location.getLongitude();
		locations.speed = location.getSpeed();
		try {
			// At most one result is requested; if it throws IOException, the coordinates and speed
			// set above are still kept and only a toast is shown.
			List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (list != null && !list.isEmpty()) {
				Address address = list.get(0);
				locations.province = address.getAdminArea();
				locations.city = address.getLocality();
				locations.addr = address.getAddressLine(0);
			}
		} catch (IOException e) {
			Toast("定位地址解析失败");
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
