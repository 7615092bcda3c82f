/*
 * Holds one shared event-name string, checks a runtime permission through ContextCompat, and tells
 * whether a login timestamp falls on the current day by comparing two strings from TimeUtil.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class UtilSF {
	public static String eventDeptNotice = "eventDeptNotice";

	/**
	 * 检查是否有权限
	 * @param permission 要检查的权限
	 * @return true 有权限  false 没权限
	 */
	public static boolean checkPermission(Context ctx, String permission){
		boolean permissionFag = ContextCompat.checkSelfPermission(ctx, permission)
				== PackageManager.PERMISSION_GRANTED;
		// Same as returning permissionFag directly.
		return permissionFag?true:false;
	}

	/**
	 * Gives true when loginTim is 0 or negative, when any exception is thrown, or when today's
	 * text is non-empty and equals the login's text; gives false only when both are available and
	 * differ.
	 */
	public static boolean loadToday(long loginTim){
		String time,today;
		try {
			if (loginTim>0) {
				time = TimeUtil.getDateInTime(loginTim);
				today = TimeUtil.getDate();
		    	if (StringUtilMy.stringAvalable(today) && today.equals(time)) {
					return true;
				}else
					return false;
			}else
				return true;
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
}
