/*
 * Static queries about the device: screen size and orientation from the application context, model
 * and OS release from Build, and a root check. isDeviceRooted combines three probes: build tags,
 * whether "su" can be started, and whether any of a fixed list of paths exists as a regular file.
 */
package com.renvitia.mobileguide.mga.utils;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.renvitia.mobileguide.mga.BaseApplication;

import java.io.File;
import java.io.IOException;

public class DeviceUtils {

	private final static String TAG = DeviceUtils.class.getSimpleName();

	public static String getResolution() {
		DisplayMetrics metrics = BaseApplication.getContext().getResources().getDisplayMetrics();
		// The width comes first, then the height, joined by "*". For example, a 1080×1920 portrait
		// screen gives "1080*1920".
		return String.valueOf(metrics.widthPixels) + "*" +String.valueOf(metrics.heightPixels);
	}

	public static int getWidthPx() {
		DisplayMetrics metrics = BaseApplication.getContext().getResources().getDisplayMetrics();
		// Measured in the current orientation, so width and height swap when the device rotates.
		return metrics.widthPixels;
	}

	public static int getHeightPx() {
		DisplayMetrics metrics = BaseApplication.getContext().getResources().getDisplayMetrics();
		return metrics.heightPixels;
	}

	public static String getModel(){
		return Build.MODEL;
	}

	public static String getOSVersion(){
		return Build.VERSION.RELEASE;
	}

	public static boolean isOrientationLandscape() {
		return BaseApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static boolean isDeviceRooted() {
		// && binds tighter than ||, so the tag check needs non-null TAGS containing "test-keys".
		// The probes short-circuit left to right, and the file check runs only if both earlier
		// probes are false.
		return Build.TAGS != null && Build.TAGS.contains("test-keys") || checkSuExists() || checkRootingFiles(DeviceUtils.ROOT_PATH);
	}

	/**
	 * Check rooting
 	 */

	public static final  String ROOT_PATH = Environment.getExternalStorageDirectory() + "";

	public static final String ROOTING_PATH_1 = "/system/bin/su";
	public static final String ROOTING_PATH_2 = "/system/xbin/su";
	public static final String ROOTING_PATH_3 = "/system/app/SuperUser.apk";
	public static final String ROOTING_PATH_4 = "/data/data/com.noshufou.android.su";

	/**
	 * The fixed paths that the file probe checks.
	 */
	public static String[] RootFilesPath = new String[]{

			ROOTING_PATH_1,
			ROOTING_PATH_2,
			ROOTING_PATH_3,
			ROOTING_PATH_4
	};

	private static boolean checkRootingFiles(String ROOT) {
		boolean result = false;

		File[] files = toFileArray(RootFilesPath);

		result = result || anyFileExists(files);

		return result;
	}

	private static boolean anyFileExists(File... paths) {
		boolean result = false;

		for (File file : paths) {
			// Only a path that exists as a regular file counts. Null entries and directories are
			// skipped, and the loop stops at the first match.
			if (file != null && file.exists() && file.isFile()) {
				result = true;
				break;
			}
		}

		return result;
	}

	private static File[] toFileArray(String[] pathStr) {
		File[] result = new File[pathStr.length];

		for (int i =0;i<pathStr.length;i++){
			result[i] = new File(pathStr[i]);
		}

		return result;
	}

	private static boolean checkSuExists() {
		try {
			// Any process start for "su" counts as rooted. The process is destroyed at once, and
			// only an IOException, such as the binary not being found, returns false.
			Process process = Runtime.getRuntime().exec("su");
			process.destroy();
			return true;
		} catch (IOException e) {
			LogHelper.e(TAG, "Exception: " + e.getMessage());
			return false;
		}
	}

}
