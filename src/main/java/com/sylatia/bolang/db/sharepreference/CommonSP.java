/*
 * Gives subclasses typed read and write access to one named SharedPreferences file. Each getter
 * returns the stored value or the supplied default, and each setter writes one key and commits at
 * once.
 */
package com.sylatia.bolang.db.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class CommonSP {
	private SharedPreferences mShareSP;

	protected CommonSP(Context c, String spName) {
		// Mode 0 is MODE_PRIVATE, which keeps the file private to this app.
		mShareSP = c.getSharedPreferences(spName, 0);
	}

	protected float getValue(String key, float value) {
		return mShareSP.getFloat(key, value);
	}

	protected int getValue(String key, int value) {
		return mShareSP.getInt(key, value);
	}

	protected long getValue(String key, long value) {
		return mShareSP.getLong(key, value);
	}

	protected String getValue(String key, String value) {
		return mShareSP.getString(key, value);
	}

	protected Set<String> getValue(String key, Set<String> value) {
		return mShareSP.getStringSet(key, value);
	}


	protected boolean getValue(String key, boolean value) {
		return mShareSP.getBoolean(key, value);
	}

	protected void setValue(String key, float value) {
		// Each setter opens its own editor and commits synchronously, so writing several keys
		// means several disk writes on the calling thread.
		mShareSP.edit().putFloat(key, value).commit();
	}

	protected void setValue(String key, int value) {
		mShareSP.edit().putInt(key, value).commit();
	}

	protected void setValue(String key, long value) {
		mShareSP.edit().putLong(key, value).commit();
	}

	protected void setValue(String key, String value) {
		mShareSP.edit().putString(key, value).commit();
	}

	protected void setValue(String key, Set<String> value) {
		mShareSP.edit().putStringSet(key, value).commit();
	}

	protected void setValue(String key, boolean value) {
		mShareSP.edit().putBoolean(key, value).commit();
	}

}
