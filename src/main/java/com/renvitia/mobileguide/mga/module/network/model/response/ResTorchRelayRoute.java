/*
 * Models the torch relay route response. body.torchRelayRout holds one TorchRelayRoute with a
 * video URL, numbered titles and contents, a torch mark, two numbered lists and a Routes object.
 * Routes groups six fixed themes, each a Detail with a title, subtitle, contents, image URL and
 * category. Every nested class here is non-static, unlike the static row classes in most of the
 * sibling responses.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResTorchRelayRoute extends BaseResElement {

	public ResponseBody body;

	public class ResponseBody {
		/**
		 * The key is spelled torchRelayRout and must match the server's key exactly. Any other
		 * annotation value would leave the field null.
		 */
		@SerializedName("torchRelayRout")
		public TorchRelayRoute torchRelayRout;
	}

	public class TorchRelayRoute {
		@SerializedName("videoUrl")
		public String videoUrl;

		@SerializedName("mainTitle")
		public String mainTitle;

		@SerializedName("title1")
		public String title1;

		@SerializedName("contents1")
		public String contents1;

		@SerializedName("contents2")
		public String contents2;

		@SerializedName("title2")
		public String title2;

		@SerializedName("title3")
		public String title3;

		@SerializedName("title4")
		public String title4;

		@SerializedName("title4sub")
		public String title4sub;

		@SerializedName("torchMark")
		public String torchMark;

		/**
		 * Each entry carries num as a string, and the entries keep the order of the JSON array
		 * rather than being sorted by num.
		 */
		@SerializedName("torchList")
		public ArrayList<TorchList> torchList;

		@SerializedName("eventsList")
		public ArrayList<EventsList> eventsList;

		/**
		 * The themes are fixed fields rather than a list, so Gson ignores any theme key without a
		 * matching field here.
		 */
		@SerializedName("routes")
		public Routes routes;
	}

	public class TorchList {
		/**
		 * num, color and date are all strings, and color is kept in whatever format the server
		 * sends.
		 */
		@SerializedName("num")
		public String num;

		@SerializedName("torchLocation")
		public String torchLocation;

		@SerializedName("color")
		public String color;

		@SerializedName("date")
		public String date;
	}

	public class EventsList {
		@SerializedName("num")
		public String num;

		@SerializedName("title")
		public String title;

		@SerializedName("contents")
		public String contents;
	}

	public class Routes {
		@SerializedName("culture")
		public Detail culture;

		@SerializedName("economy")
		public Detail economy;

		@SerializedName("ict")
		public Detail ict;

		@SerializedName("peace")
		public Detail peace;

		@SerializedName("environment")
		public Detail environment;

		@SerializedName("pyeongchang")
		public Detail pyeongchang;
	}

	/**
	 * The same Detail shape serves all six themes, so the category field inside it is the only
	 * thing that labels the theme in the data.
	 */
	public class Detail {
		@SerializedName("title")
		public String title;

		@SerializedName("subTitle")
		public String subTitle;

		@SerializedName("contents")
		public String contents;

		@SerializedName("imgUrl")
		public String imgUrl;

		@SerializedName("category")
		public String category;
	}

}
