/*
 * Robolectric tests that launch MainActivity, take the util, gps and gps1 objects registered on
 * its WebView, and check what they return to script. Location tests plant geocoder results and
 * simulated GPS fixes through shadows before reading the answers, with coordinates expected as
 * longitude then latitude.
 */
package com.example.andscripthelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.util.Mobile.Util;
import com.example.util.baiduGPS.GpsHelp;
import com.example.util.baiduGPS.GpsHelp1;
import com.example.util.baiduGPS.Locat;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ShadowWebView web;
	private Util util;
	private GpsHelp gps;
	private GpsHelp1 gps1;

	@Before
	public void launch() {
		// setup() drives the activity through onCreate, so the WebView is already the only child
		// of the content frame read next.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		web = shadowOf((WebView) content.getChildAt(0));
		util = (Util) web.getJavascriptInterface("util");
		gps = (GpsHelp) web.getJavascriptInterface("gps");
		gps1 = (GpsHelp1) web.getJavascriptInterface("gps1");
	}

	@Test
	public void startLoadsPageWithHelpers() throws Exception {
		assertEquals("com.example.andscripthelp", activity.getPackageName());
		assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
		assertNotNull(activity.getAssets().open("index.html"));
		assertNotNull(util);
		assertNotNull(gps);
		assertNotNull(gps1);
	}

	@Test
	public void imeiIsDeviceId() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("356938035643809");
		assertEquals("356938035643809", util.getImei());
	}

	@Test
	public void toastShowsText() {
		util.Toast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lampIsTorchOnlyForTrue() {
		util.isStartLamp("true");
		Camera camera = util.camera;
		// The test expects "true" to select torch mode, and any other string such as "on" to turn
		// the flash off and release the camera the helper held.
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open().getParameters().getFlashMode());
		util.isStartLamp("on");
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isReleased());
	}

	private void address(Locat locat, String province, String city, String line) {
		Address a = new Address(Locale.CHINA);
		a.setAdminArea(province);
		a.setLocality(city);
		a.setAddressLine(0, line);
		// Every lookup on this Locat's Geocoder then returns this single address, which takes
		// onLocationChanged into its success branch.
		shadowOf(locat.geocoder).setFromLocation(Collections.singletonList(a));
	}

	private void fix(double latitude, double longitude, float speed) {
		// Advancing the main looper five seconds before each fix spaces successive fixes well
		// beyond the 1000 ms interval that Locat.start requests.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setSpeed(speed);
		l.setTime(System.currentTimeMillis());
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
		// Draining the main looper runs the listener callbacks queued for this fix before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gpsGivesPlaceSpeedAndCoordinatesAfterFix() {
		address(gps.locat, "Hebei", "Baoding", "1 Dongfeng Rd");
		fix(39.9, 116.4, 3.5f);
		// Province and city are expected JSON-quoted while the address is raw; 116.4 and 39.9 are
		// joined longitude first, and gps.getInfo gives only the speed.
		assertEquals("\"Hebei\"", gps.getprovince());
		assertEquals("\"Baoding\"", gps.getcity());
		assertEquals("1 Dongfeng Rd", gps.getAdds());
		assertEquals("116.4,39.9", gps.getCoordinate());
		assertEquals("3.5", gps.getInfo());
	}

	@Test
	public void noAddressGivesFalse() {
		// With no geocoder result, "false" is expected both before and after a fix, and gps1's
		// getCoordinate stays "false" even though gps reports the fix.
		assertEquals("false", gps.getAdds());
		assertEquals("false", gps1.getCoordinate());
		fix(39.9, 116.4, 0f);
		assertEquals("false", gps.getAdds());
		assertEquals("false", gps1.getAdds());
		assertEquals("false", gps1.getCoordinate());
		assertEquals("116.4,39.9", gps.getCoordinate());
	}

	@Test
	public void gps1GivesAllFieldsAsJson() {
		address(gps1.locat, "Hubei", "Wuhan", "2 Jiefang Rd");
		fix(31.25, 121.5, 2.5f);
		assertEquals("121.5,31.25", gps1.getCoordinate());
		// Numbers appear unquoted, in the order province, city, addr, latitude, lontitude, speed.
		assertEquals("{\"province\":\"Hubei\",\"city\":\"Wuhan\",\"addr\":\"2 Jiefang Rd\","
				+ "\"latitude\":31.25,\"lontitude\":121.5,\"speed\":2.5}", gps1.getInfo());
	}

	@Test
	public void stoppedGpsIgnoresFixesUntilStarted() {
		fix(39.9, 116.4, 1f);
		// After stop() the second fix must leave the stored coordinate unchanged; start()
		// registers the listener again, so the same fix then applies.
		gps.stop();
		fix(31.25, 121.5, 2f);
		assertEquals("116.4,39.9", gps.getCoordinate());
		gps.start();
		fix(31.25, 121.5, 2f);
		assertEquals("121.5,31.25", gps.getCoordinate());
	}
}
