/*
 * Wraps a few device features around a Context: reading the device ID through TelephonyManager,
 * showing short toasts, and switching the camera flash torch. The context field must be set before
 * getImei or Toast is called. The camera field stays open between calls while the torch is on.
 */
package com.example.util.Mobile;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class Util {
	// 上下文
	public Context context;
	// 开灯时占用的摄像头，关灯时释放
	public Camera camera;
	
	public Util() {
		
	}

	public Util(Context context) {
		this.context = context;
	}

	/**
	 * imei
	 */
	public String getImei() {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();
		return imei;
	}

	/**
	 * 信息提示
	 */
	public void Toast(String txt) {
		Toast.makeText(context, txt, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 开关闪光灯
	 * 
	 * @param value
	 *            "true" 打开，其他值关闭
	 */
	public void isStartLamp(String value) {
		// Reuses the camera kept from an earlier "true" call, so turning the torch on twice opens
		// it only once.
		if (camera == null) {
			camera = Camera.open();// 打开摄相头，获得camera实例，这个类是系统摄像头的接口
		}

		camera.startPreview();
		Parameters parame = camera.getParameters();
		if (value.equals("true")) {
			parame.setFlashMode(Parameters.FLASH_MODE_TORCH);
		} else {
			parame.setFlashMode(Parameters.FLASH_MODE_OFF);
		}
		camera.setParameters(parame);
		// Any value other than exactly "true" turns the light off. The camera is then released and
		// the field cleared, so the next call opens it again. value must not be null.
		if (!value.equals("true")) {
			camera.release();
			camera = null;
		}
	}
}
