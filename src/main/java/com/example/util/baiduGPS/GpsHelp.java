/*
 * Exposes location data from a Locat as strings and numbers. The two-argument constructor creates
 * the Locat with a Context and WebView and starts it. The no-argument constructor leaves locat
 * null, so every other method needs the first constructor. Each getter reads locat.locations when
 * called, and several of them serialize the value with the shared Gson.
 */
package com.example.util.baiduGPS;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;

public class GpsHelp {
	// 定位类
	public Locat locat = null;
	public Context context;
	public Gson gson=new Gson();

	public GpsHelp() {

	}

	/**
	 * 构造函数，创建并启动定位
	 */
	public GpsHelp(Context context, WebView web) {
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
	 * 省份信息
	 * 
	 * @return String
	 */
	public String getprovince() {
		// The value is passed through Gson, so a String result comes back quoted as JSON.
		return gson.toJson(locat.locations.getprovince());
	}
	
	/**
	 * 返回当前速度
	 * 
	 * @return String
	 */
	public String getInfo() {
		return gson.toJson(locat.locations.getSpeed());
	}
	/**
	 * 城市信息
	 * 
	 * @return String
	 */
	public String getcity() {
		return gson.toJson(locat.locations.getcity());
	}

	/**
	 * 详细地址
	 * 
	 * @return String
	 */
	public String getAdds() {
		// Unlike the Gson-based getters, returns the address unchanged, or the literal "false"
		// when it is null or empty.
		if (locat.locations.getAddr() != null
				&& !locat.locations.getAddr().isEmpty()) {
			return locat.locations.getAddr();
		} else {
			return "false";
		}
	}
	
	/**
	 * 返回坐标信息，格式为 "经度,纬度"
	 * 
	 * @return String
	 */
	public String getCoordinate() {
		// Joins longitude first, then latitude, with a comma. For example, 116.4 and 39.9 give
		// "116.4,39.9".
		return locat.locations.getLontitude() + "," + locat.locations.getLatitude();
	}
	
	// 经度
	public double getCoordinate1(){		
			return locat.locations.getLontitude() ;
	}
	
	// 纬度
	public double getCoordinate2(){
	return locat.locations.getLatitude() ;
    }
	
	public void Toast(String txt) {
		locat.Toast(txt);
	}
}
