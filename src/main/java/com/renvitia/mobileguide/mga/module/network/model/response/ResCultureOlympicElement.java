/*
 * Maps a culture schedule response: eight date strings in English and Korean variants, plus four
 * lists of coded names. All four lists hold CultureCode entries, which are Parcelable so they can
 * be passed between Android components; the response body itself is not Parcelable.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCultureOlympicElement extends BaseResElement{
	
	public ResponseBody body;
	
	/**
	 * Each language has two start and end pairs, told apart only by the P in their keys.
	 */
	public class ResponseBody {
    	@SerializedName("startDatePEng")
		public String startDatePEng;
		@SerializedName("endDatePEng")
    	public String endDatePEng;
		@SerializedName("startDatePKor")
    	public String startDatePKor;
		@SerializedName("endDatePKor")
    	public String endDatePKor;
    	@SerializedName("startDateEng")
		public String startDateEng;
		@SerializedName("endDateEng")
    	public String endDateEng;
		@SerializedName("startDateKor")
    	public String startDateKor;
		@SerializedName("endDateKor")
    	public String endDateKor;
    	/**
    	 * All four lists share the CultureCode type, start null and stay null when their key is
    	 * missing.
    	 */
    	@SerializedName("cultureCode")
    	public ArrayList<CultureCode> cultureCode = null;
    	@SerializedName("venueCulturePlazaCode")
    	public ArrayList<CultureCode> venueCulturePlazaCode = null;
    	@SerializedName("venueCultureParkCode")
    	public ArrayList<CultureCode> venueCultureParkCode = null;
    	@SerializedName("koreaCultureCode")
    	public ArrayList<CultureCode> koreaCultureCode = null;
    }
	
    public static class CultureCode implements Parcelable {
    	@SerializedName("code")
		public String code;
    	@SerializedName("engName")
		public String engName;
    	@SerializedName("korName")
		public String korName;


		/**
		 * Reads korName, engName, then code, not declaration order, to match writeToParcel; both
		 * must change together or values land in the wrong field.
		 */
		protected CultureCode(Parcel in) {
			korName = in.readString();
			engName = in.readString();
			code = in.readString();
		}


		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes in the reverse of declaration order, as the Parcel constructor expects, so
			// code is always the third string.
			dest.writeString(korName);
			dest.writeString(engName);
			dest.writeString(code);
		}

		/**
		 * CultureCode declares only the Parcel constructor, so new CultureCode() does not compile
		 * and CREATOR builds instances from Parcels.
		 */
		public static final Parcelable.Creator<CultureCode> CREATOR = new Parcelable.Creator<CultureCode>() {
			@Override
			public CultureCode createFromParcel(Parcel in) {
				return new CultureCode(in);
			}

			@Override
			public CultureCode[] newArray(int size) {
				return new CultureCode[size];
			}
		};
	}
}
