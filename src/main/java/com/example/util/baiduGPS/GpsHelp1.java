package com.example.util.baiduGPS;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;

public class GpsHelp1 {
	// 定位类
	public Locat locat1 = null;
	public Context context;
	public Gson gson=new Gson();

	/**
	 * Leaves locat1 null, so every other method throws until a located instance is used.
	 */
	public GpsHelp1() {

	}

	/**
	 * 构造函数，创建并启动定位
	 */
	public GpsHelp1(Context context, WebView web) {
		this.context = context;
		locat1 = new Locat(context, web);
		locat1.start();
	}

	/**
	 * 停止位置服务
	 */
	public void stop() {
		locat1.stop();
	}

	/**
	 * 开始位置服务
	 */
	public void start() {
		locat1.start();
	}
	

	
	
	
	/**
	 * 返回当前信息
	 * 
	 * @return String
	 */
	public String getInfo() {

		if (locat1.locations.getAddr() != "") {
			locat1.locations.getAddr();
		}
		// Serializes the whole locations object, not just the address.
		return gson.toJson(locat1.locations);
	}
	
	

	
	
	/**
	 * 详细地址
	 * 
	 * @return String
	 */
	public String getAdds() {
		if (locat1.locations.getAddr() != null
				&& !locat1.locations.getAddr().isEmpty()) {
			return locat1.locations.getAddr();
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
		// Coordinates are returned only when an address is present; otherwise the result is
		// "false" even if coordinates exist.
		if (locat1.locations.getAddr() != null
				&& !locat1.locations.getAddr().isEmpty()) {
			String temp = locat1.locations.getLontitude() + "," + locat1.locations.getLatitude();
		return temp;
		} else {
			return "false";
		}
	}

	public void Toast(String txt) {
		locat1.Toast(txt);
	}
}
