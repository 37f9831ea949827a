/*
 * Opens other apps through Android intents: the app store page for a package (with a web-page
 * fallback), a web browser, and three map apps for navigation to a coordinate. Every jump first
 * calls isAvilible, which reads the full list of installed packages and checks whether the target
 * package name is in it. When a map app is not installed, the map methods do not open anything
 * themselves; they call the JumpToInstall callback the caller supplies.
 */
package com.sylatia.bolang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class OthersAppJumpUtils {
	/**
	 * Callback that the map jump methods run when their map package is not installed; what it does
	 * is left to the caller.
	 */
	public abstract static class JumpToInstall {
		public abstract void jumpToInstall();
	}

	/**
	 * 判断是否安装目标应用
	 * 
	 * @param packageName
	 *            目标应用安装后的包名
	 * @return 是否已安装目标应用
	 */
	public static boolean isAvilible(Context context, String packageName) {
		// 获取packageManager
		final PackageManager packageManager = context.getPackageManager();
		// 获取所有已安装程序的包信息
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		// 用于存储所有已安装程序的包名
		List<String> packageNames = new ArrayList<String>();
		// 从pinfo中将包名字逐一取出，压入pName list中
		if (packageInfos != null) {
			// Passing 0 as flags asks only for basic package info. The names are copied out so the
			// final contains() is an exact, case-sensitive string match. A null list leaves
			// packageNames empty, so the result is false.
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				packageNames.add(packName);
			}
		}
		// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
		return packageNames.contains(packageName);
	}

	/**
	 * Opens the store's details page for packageName inside the store app when the store package
	 * is installed. Otherwise it opens the matching web page only if isJumpToBrow is true, and
	 * does nothing if it is false.
	 */
	public static void jumpGooglePlay(Activity act, String packageName, boolean isJumpToBrow) {
		if (isAvilible(act, "com.android.vending")) {
			Intent googleplay = new Intent("android.intent.action.VIEW");
			googleplay.setData(Uri.parse("market://details?id=" + packageName));
			// Setting the package makes only the store app resolve the market: URI, instead of any
			// other app that handles that scheme.
			googleplay.setPackage("com.android.vending");
			googleplay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// This call is not inside a try, unlike jumpBrowser, so any exception from
			// startActivity reaches the caller.
			act.startActivity(googleplay);
		} else if (isJumpToBrow) {
			jumpBrowser(act, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
		}
	}

	/**
	 * Sends an implicit VIEW intent for any URI. Every exception, such as having no app to handle
	 * it, is caught and printed, so the caller is not told whether anything opened.
	 */
	public static void jumpBrowser(Activity act, Uri uri) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			act.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转百度地图客户端
	 * 
	 * @param mActivity
	 *            当前Activity
	 * @param lat
	 *            纬度序列
	 * @param lon
	 *            经度序列
	 * @param name
	 *            地址
	 */
	public static void jumpBaiduMap(Activity mActivity, double lat, double lon, String name, JumpToInstall jumpToInstall) {
		if (isAvilible(mActivity, "com.baidu.BaiduMap")) {// 传入指定应用包名
			try {
				// Intent.getIntent parses the intent: URI, and its
				// #Intent;scheme=...;package=...;end suffix sets the scheme and target package.
				// The coordinates use Java's double-to-string form, so lat 39.9 and lon 116.4
				// become latlng:39.9,116.4.
				Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + name +
						// 终点
						"&mode=driving&region=" +
						"&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
				mActivity.startActivity(intent);
			} catch (URISyntaxException e) {
				// A parse failure is only logged; jumpToInstall is not called.
				Log.e("intent", e.getMessage());
			}
		} else {
			jumpToInstall.jumpToInstall();
		}
	}

	/**
	 * 跳转高德地图客户端
	 * 
	 * @param mActivity
	 *            当前Activity
	 * @param lat
	 *            纬度序列
	 * @param lon
	 *            经度序列
	 * @param name
	 *            地址
	 */
	public static void jumpGaoDeMap(Activity mActivity, double lat, double lon, String name, JumpToInstall jumpToInstall) {
		if (isAvilible(mActivity, "com.autonavi.minimap")) { // 传入指定应用包名
			try {
				// The coordinates and name go straight into the query string, and dev is always 0.
				Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "新疆和田" // 名字
						+ "&poiname=" + name + "&lat=" + lat + "&lon=" + lon // 终点
						+ "&dev=" + 0);
				mActivity.startActivity(intent);
			} catch (URISyntaxException e) {
				Log.e("intent", e.getMessage());
			}
		} else {
			jumpToInstall.jumpToInstall();
		}
	}

	/**
	 * 跳转google地图客户端
	 * 
	 * @param mContext
	 *            当前Activity
	 * @param lat
	 *            纬度序列
	 * @param lon
	 *            经度序列
	 */
	public static void jumpGoogleMap(Activity mContext, double lat, double lon, JumpToInstall jumpToInstall) {
		if (isAvilible(mContext, "com.google.android.apps.maps")) { // 传入指定应用包名
			// google.navigation:q=lat,lon asks for navigation to the point; no place name is
			// passed, unlike the other two map methods.
			Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lon);
			Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
			mapIntent.setPackage("com.google.android.apps.maps");
			mContext.startActivity(mapIntent);
		} else { // 未安装
			jumpToInstall.jumpToInstall();
		}
	}

}
