/*
 * Reads the device's Wi-Fi MAC address. When WifiInfo reports the fixed value 02:00:00:00:00:00,
 * it tries the wlan0 network interface, then the wlan0 address file under /sys with Wi-Fi switched
 * on for the read. Any exception in those fallbacks returns the fixed value instead. It returns
 * null when there is no WifiManager or no connection info.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.wang.taking.AppApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/*
* 获取MAC地址
* */
public class WifiMacUtil {

	public static String getWifiModuleMac() {
		WifiManager wifiManager = (WifiManager) AppApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifiManager == null) {
			return null;
		}
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null && "02:00:00:00:00:00".equals(wifiInfo.getMacAddress())) {
			String result = null;
			String result_noinerface = null;
			try {
				result_noinerface = getWifiModuleMacByInterface();
				// An empty or null interface result moves on to the file read.
				result = TextUtils.isEmpty(result_noinerface) ? getWifiModuleMacByFile(wifiManager) : result_noinerface;
			} catch (Exception e) {
				result = "02:00:00:00:00:00";
			}
			return result;
		} else {
			if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
				return wifiInfo.getMacAddress();
			} else {
				return null;
			}
		}
	}
	// 通过网络接口 wlan0 读取MAC地址
	private static String getWifiModuleMacByInterface() {
		String macSerial = null;
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (nif.getName().equalsIgnoreCase("wlan0")) {
					byte[] macBytes = nif.getHardwareAddress();
					if (macBytes == null) {
						return null;
					}
					StringBuilder res1 = new StringBuilder();
					for (byte b : macBytes) {
						// Each byte becomes two upper-case hex digits plus a colon, and the final
						// colon is removed, so bytes 0x0A and 0x1B give "0A:1B".
						res1.append(String.format("%02X:",b));
					}
					if (res1.length() > 0) {
						res1.deleteCharAt(res1.length() - 1);
					}
					macSerial = res1.toString();
					break;
				}
			}
		} catch (Exception e) {
		}
		// Exceptions are swallowed, so both a failure and a missing wlan0 interface give null.
		return macSerial;
	}
	// 从系统文件读取MAC地址，读取期间临时开启WiFi
	private static String getWifiModuleMacByFile(WifiManager wifiManager) throws Exception {
		// The prior state is saved so the finally block can restore it; any state other than
		// WIFI_STATE_ENABLED, including enabling, is restored as disabled.
		int wifiState = wifiManager.getWifiState();
		wifiManager.setWifiEnabled(true);
		try {
			File fl = new File("/sys/class/net/" + "wlan0" + "/address");
			FileInputStream fin = new FileInputStream(fl);
			String ret = getStringFromStream(fin);
			fin.close();
			// trim() drops surrounding whitespace, such as a trailing newline in the file.
			return ret.trim();
		} finally {
			boolean enabled = WifiManager.WIFI_STATE_ENABLED == wifiState;
			wifiManager.setWifiEnabled(enabled);
		}
	}

	private static String getStringFromStream(InputStream is) throws IOException {
		if (is != null) {
			Writer writer = new StringWriter();
			// Reads UTF-8 in 2048-character chunks until the end of the stream. The stream is
			// closed even if reading fails, and a null stream gives null.
			char[] buffer = new char[2048];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				is.close();
			}
			return writer.toString();
		} else {
			return null;
		}
	}
}
