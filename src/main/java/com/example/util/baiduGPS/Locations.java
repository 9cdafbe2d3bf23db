/*
 * Holds the last position Locat wrote, in package-private fields read through getters; address
 * fields stay null until a geocode succeeds, and the numbers start at zero.
 */
package com.example.util.baiduGPS;

/**
 * 位置信息，由 Locat 填写；字段名即 GpsHelp1.getInfo() 的 JSON 键
 */
public class Locations {
	String province;
	String city;
	String addr;
	double latitude;
	double lontitude;
	float speed;

	public String getprovince() {
		return province;
	}

	public String getcity() {
		return city;
	}

	public String getAddr() {
		return addr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLontitude() {
		return lontitude;
	}

	public float getSpeed() {
		return speed;
	}
}
