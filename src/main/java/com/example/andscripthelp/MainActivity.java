/*
 * Builds a JavaScript-enabled WebView as the whole screen, exposes three helper objects to page
 * script as util, gps and gps1, then loads the bundled index.html.
 */
package com.example.andscripthelp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.util.Mobile.Util;
import com.example.util.baiduGPS.GpsHelp;
import com.example.util.baiduGPS.GpsHelp1;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		web.getSettings().setJavaScriptEnabled(true);
		// Interfaces are added before loadUrl so they are injected into the page from its first
		// load.
		web.addJavascriptInterface(new Util(this), "util");
		web.addJavascriptInterface(new GpsHelp(this, web), "gps");
		web.addJavascriptInterface(new GpsHelp1(this, web), "gps1");
		setContentView(web);
		web.loadUrl("file:///android_asset/index.html");
	}
}
