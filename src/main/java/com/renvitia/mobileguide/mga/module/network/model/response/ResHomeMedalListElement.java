/*
 * Maps the medal table as a list of rows, each with a country code, medal counts and two rank and
 * sort pairs, every value a string.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResHomeMedalListElement extends BaseResElement {

	public ResponseBody body;
	
	public class ResponseBody {
        @SerializedName("medalsList")
        public ArrayList<MedalsList> medalsList = null;
	}
	
	public static class MedalsList {
		/**
		 * Counts and ranks are strings, so sorting on sortRank as text puts "10" before "9" unless
		 * parsed first.
		 */
		@SerializedName("sortRank")
		public String sortRank;
		@SerializedName("nocCode")
        public String nocCode;
		@SerializedName("gold")
        public String gold;
		@SerializedName("silver")
        public String silver;
		@SerializedName("bronze")
        public String bronze;
		@SerializedName("total")
        public String total;
		@SerializedName("rank")
        public String rank;
		@SerializedName("sortRankTotal")
        public String sortRankTotal;
		@SerializedName("rankTotal")
        public String rankTotal;
	}
}
