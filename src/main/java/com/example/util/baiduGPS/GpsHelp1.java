/*
 * Wraps a Locat to serve location data as strings. The two-argument constructor creates the Locat
 * and starts it, and stop and start toggle that same instance. Getters read locat.locations at
 * call time.
 */
package com.example.util.baiduGPS;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;

public class GpsHelp1 {
	// 定位类
	public Locat locat = null;
	public Context context;
	public Gson gson=new Gson();

	public GpsHelp1() {

	}

	/**
	 * 构造函数，创建并启动定位
	 */
	public GpsHelp1(Context context, WebView web) {
		this.context = context;
		locat = new Locat(context, web);
		locat.start();
	}

	/**
	 * 停止位置服务
	 */
	public void stop() {
		locat.stop();
	}

	/**
	 * 开始位置服务
	 */
	public void start() {
		locat.start();
	}
	

	
	
	
	/**
	 * 返回当前信息
	 * 
	 * @return String
	 */
	public String getInfo() {
		// Serializes the whole locations object to JSON rather than a single field.
		return gson.toJson(locat.locations);
	}
	
	

	
	
	/**
	 * 详细地址
	 * 
	 * @return String
	 */
	public String getAdds() {
		if (locat.locations.getAddr() != null
				&& !locat.locations.getAddr().isEmpty()) {
			return locat.locations.getAddr();
		} else {
			return "false";
		}
	}
	/**
	 * 返回坐标信息，格式为 "经度,纬度"；没有地址时返回 "false"
	 * 
	 * @return String
	 */
	public String getCoordinate() {
		// Coordinates are returned only when an address is present. A null or empty address gives
		// "false", even if longitude and latitude hold values.
		if (locat.locations.getAddr() != null
				&& !locat.locations.getAddr().isEmpty()) {
			return locat.locations.getLontitude() + "," + locat.locations.getLatitude();
		} else {
			return "false";
		}
	}

	public void Toast(String txt) {
		locat.Toast(txt);
	}
}
