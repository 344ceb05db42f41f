/*
 * Maps the live cheer summary: a total count plus a list of per-match entries. Each LiveNow is
 * filled by Gson from its keys and can be handed between Android components as a Parcelable. The
 * two unannotated name fields are matched by Gson through their Java field names and are also
 * written to the Parcel, so values set on them after parsing survive the trip.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCheerLiveNowElement extends BaseResElement {

	public ResponseBody body;

	public class ResponseBody {
		/**
		 * Kept as a string like every other count in this response.
		 */
		@SerializedName("totalSumCnt")
        public String totalSumCnt;
		@SerializedName("liveNowList")
		public ArrayList<LiveNow> liveNowList = null;

	}
	
	public static class LiveNow implements Parcelable{
		@SerializedName("competitionCode")
		public String competitionCode;
		@SerializedName("disciplineCode")
		public String disciplineCode;
		@SerializedName("documentCode")
		public String documentCode;
		@SerializedName("cheerCnt")
		public String cheerCnt;
		@SerializedName("matchYn")
		public String matchYn;
		@SerializedName("template")
		public String template;
		@SerializedName("homeNocCode")
		public String homeNocCode;
		@SerializedName("awayNocCode")
		public String awayNocCode;
		@SerializedName("homeCnt")
		public String homeCnt;
		@SerializedName("homeCntPer")
		public String homeCntPer;
		@SerializedName("awayCnt")
		public String awayCnt;
		@SerializedName("awayCntPer")
		public String awayCntPer;
		@SerializedName("gameTime")
		public String gameTime;
		/**
		 * No SerializedName; Gson matches this field and disciplineName by their Java names, and
		 * both travel through the Parcel.
		 */
		public String eventName;
		public String disciplineName;

		/**
		 * Needed because declaring the Parcel constructor removes the implicit default one;
		 * without it, new LiveNow() would not compile.
		 */
		public LiveNow() {}

		/**
		 * Reads fifteen strings and must follow writeToParcel exactly in order, or every later
		 * field shifts.
		 */
		protected LiveNow(Parcel in) {
			competitionCode = in.readString();
			disciplineCode = in.readString();
			documentCode = in.readString();
			cheerCnt = in.readString();
			matchYn = in.readString();
			template = in.readString();
			homeNocCode = in.readString();
			awayNocCode = in.readString();
			homeCnt = in.readString();
			homeCntPer = in.readString();
			awayCnt = in.readString();
			awayCntPer = in.readString();
			gameTime = in.readString();
			eventName = in.readString();
			disciplineName = in.readString();
		}


		@Override
		public int describeContents() {
			// Zero: no file descriptors are written.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes all fifteen strings, nulls included, in the order the Parcel constructor
			// reads them; for example the thirteenth write, gameTime, is the thirteenth read.
			dest.writeString(competitionCode);
			dest.writeString(disciplineCode);
			dest.writeString(documentCode);
			dest.writeString(cheerCnt);
			dest.writeString(matchYn);
			dest.writeString(template);
			dest.writeString(homeNocCode);
			dest.writeString(awayNocCode);
			dest.writeString(homeCnt);
			dest.writeString(homeCntPer);
			dest.writeString(awayCnt);
			dest.writeString(awayCntPer);
			dest.writeString(gameTime);
			dest.writeString(eventName);
			dest.writeString(disciplineName);
		}

		/**
		 * Required by the Parcelable contract; createFromParcel delegates to the Parcel
		 * constructor and newArray only allocates an array of nulls of the given size.
		 */
		public static final Parcelable.Creator<LiveNow> CREATOR = new Parcelable.Creator<LiveNow>() {
			@Override
			public LiveNow createFromParcel(Parcel in) {
				return new LiveNow(in);
			}

			@Override
			public LiveNow[] newArray(int size) {
				return new LiveNow[size];
			}
		};
	}
}
