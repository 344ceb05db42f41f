/*
 * Gson maps a schedule matrix response onto these classes. The body holds one ScheduleMatrix per
 * date, each ScheduleMatrix lists Discipline entries, each Discipline lists Event entries, and
 * each Event lists GameTime entries. Every leaf value is a String, so dates and times arrive
 * unparsed.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResMatrixListElement extends BaseResElement{

	// Json Parsing 을 위한 클래스

	public static class GameTime {

		@SerializedName("gameTime")
		public String gameTime;

	}

	public static class Event {

		@SerializedName("eventName")
		public String eventName;

		@SerializedName("medal")
		public String medal;

		@SerializedName("subEventName")
		public String subEventName;

		@SerializedName("venueName")
		public String venueName;

		/**
		 * Stays null when the response omits the key, so check it before iterating; the
		 * initializer only restates the default.
		 */
		@SerializedName("gameTimeList")
		public ArrayList<GameTime> gameTimeList = null;

	}

	public static class Discipline {

		@SerializedName("code")
		public String code;

		@SerializedName("medal")
		public String medal;

		@SerializedName("eventList")
		public ArrayList<Event> eventList = null;

	}

	public static class ScheduleMatrix {

		@SerializedName("date")
		public String date;

		@SerializedName("discipline")
		public ArrayList<Discipline> discipline = null;

	}

	public class ResponseBody {

		@SerializedName("scheduleMatrix")
		public ArrayList<ScheduleMatrix> scheduleMatrix = null;

	}

	public ResponseBody body;

}
