package com.renvitia.mobileguide.mga.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String 관련 유틸
 */

public enum StringHelper {
	INSTANCE;

	private final String logTag = StringHelper.class.getSimpleName();

	/**
	 * Json 문자열을 번들로 파싱하여 리턴
	 *
	 * @param jsonString json형태의 문자열
	 * @return 번들
	 */
	@NonNull
	public Bundle toBundle(String jsonString) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				// Invalid JSON throws here, and the empty Bundle is returned. Every value is
				// stored as a string.
				JSONObject jsonObject = new JSONObject(jsonString);
				Iterator<String> keyIt = jsonObject.keys();
				String key;
				while (keyIt.hasNext()) {
					key = keyIt.next();
					bundle.putString(key, jsonObject.getString(key));
				}
			} catch (JSONException e) {
				LogHelper.e(logTag, "Exception: " + e.getMessage());
			}
		}
		return bundle;
	}

	/**
	 * 구분자를 기준으로 문자열을 분리하여 ArrayList로 리턴
	 *
	 * @param contents  "1,2,3"
	 * @param delimiter ","
	 * @return ArrayList<String>
	 */
	@NonNull
	public ArrayList<String> toArrayList(String contents, String delimiter) {
		ArrayList<String> list = new ArrayList<>();
		String[] tempList = toArray(contents, delimiter);

		if (tempList != null) {
			list.addAll(Arrays.asList(tempList));
		}

		return list;
	}

	/**
	 * 구분자를 기준으로 문자열을 분리하여 배열로 리턴
	 *
	 * @param contents  "1,2,3"
	 * @param delimiter ","
	 * @return String[]
	 */
	@Nullable
	public String[] toArray(String contents, String delimiter) {
		if (!TextUtils.isEmpty(contents)) {
			// split takes a regular expression, so delimiters like "." or "|" must be escaped.
			// Trailing empty items are dropped, e.g. "1,2,," gives ["1","2"]. Null or empty
			// contents give null.
			return contents.split(delimiter);
		}
		return null;
	}

	/**
	 * 구분자를 기준으로 문자열을 분리하여 배열로 리턴 (대괄호와 큰따옴표 제거하여 처리)
	 *
	 * @param contents  "[1,2,3]" or "["1","2","3"]
	 * @param delimiter ","
	 * @return String[]
	 */
	@Nullable
	public String[] toArrayExceptCharLetter(String contents, String delimiter) {
		if (!TextUtils.isEmpty(contents)) {
			// Removes every bracket and double quote anywhere, inside items too. "[\"1\",\"2\"]"
			// becomes "1,2", then ["1","2"].
			String value = contents.replaceAll("\\[", "");
			value = value.replaceAll("\\]", "");
			value = value.replaceAll("\"", "");
			return value.split(delimiter);
		}
		return null;
	}

	/**
	 * JsonString 값 가져오기
	 *
	 * @param bundle 번들
	 * @return String
	 */
	@NonNull
	public String valueOf(Bundle bundle) {
		JSONObject json = new JSONObject();
		for (String key : bundle.keySet()) {
			try {
				// Values JSONObject.wrap cannot convert become null, and put with null drops the
				// key.
				json.put(key, JSONObject.wrap(bundle.get(key)));
			} catch (JSONException e) {
				LogHelper.e(logTag, "Exception: " + e.getMessage());
			}
		}
		return json.toString();
	}


	/**
	 * Double로 변환
	 *
	 * @param value 변환할 문자열
	 * @return 변환된 Double 결과값
	 */
	public double parseDouble(String value) {
		double result = 0;
		if (!TextUtils.isEmpty(value)) {
			try {
				result = Double.parseDouble(value);
			} catch (NumberFormatException e) {
				LogHelper.e(logTag, "NumberFormatException: " + e.getMessage());
			} catch (Exception e) {
				LogHelper.e(logTag, "Exception: " + e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Integer 값으로 변환
	 *
	 * @param value 변환할 문자열
	 * @return 변환된 Integer 결과값
	 */
	public int parseInt(String value) {
		int result = 0;
		// isDigitsOnly rejects signs and spaces, so "-5" and " 5" give 0. Digit strings beyond int
		// range, e.g. "2147483648", throw and also give 0.
		if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {    // 숫자만 입력된 경우만 Parsing 가능
			try {
				result = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				LogHelper.e(logTag, "NumberFormatException: " + e.getMessage());
			} catch (Exception e) {
				LogHelper.e(logTag, "Exception: " + e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Long 값으로 변환
	 *
	 * @param value 변환할 문자열
	 * @return 변환된 Long 결과값
	 */
	public long parseLong(String value) {
		long result = 0;
		// Same rules as parseInt, within the long range.
		if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {    // 숫자만 입력된 경우만 Parsing 가능
			try {
				result = Long.parseLong(value);
			} catch (NumberFormatException e) {
				LogHelper.e(logTag, "NumberFormatException: " + e.getMessage());
			}
		}
		return result;
	}

	/**
	 * boolean 값으로 변환
	 *
	 * @param value 변환할 문자열
	 * @return 변환된 boolean 결과값
	 */
	public boolean parseBoolean(String value) {
		boolean result = false;
		if (!TextUtils.isEmpty(value)) {
			try {
				// Only "true" in any letter case gives true. Anything else gives false.
				result = Boolean.parseBoolean(value);
			} catch (NullPointerException e) {
				LogHelper.e(logTag, "NullPointerException: " + e.getMessage());
			} catch (Exception e) {
				LogHelper.e(logTag, "Exception: " + e.getMessage());
			}
		}
		return result;
	}

	/**
	 * ArrayList 값으로 중복 제거하기 위함
	 *
	 * @param contents 리스트 형태 값
	 */
	public void getRemoveDuplicated(ArrayList<String> contents) {
		if (contents != null && !contents.isEmpty()) {
			Set<String> hashSet = new HashSet<>();
			// Works in place, and the list's original order is not kept.
			hashSet.addAll(contents);
			contents.clear();
			contents.addAll(hashSet);
		}
	}

	/**
	 * Html Tag 안에 글 가져오기
	 *
	 * @param contents HTML 형태 값
	 * @param tagName  가져올 태그
	 * @return 가져온 태그
	 */
	@NonNull
	public ArrayList<String> substringTag(String contents, String tagName) {
		ArrayList<String> result = new ArrayList<>();
		if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(contents)) {
			// tagName goes into the regex unescaped. Only the first match is returned, and group()
			// includes the tags: "<b>x</b><b>y</b>" with "b" gives ["<b>x</b>"]. An empty element
			// such as "<b></b>" never matches.
			Pattern pattern = Pattern.compile("<" + tagName + ">(.+?)</" + tagName + ">", Pattern.DOTALL);
			Matcher matcher = pattern.matcher(contents);
			if (matcher.find()) {
				result.add(matcher.group());
			}
		}
		return result;
	}
}
