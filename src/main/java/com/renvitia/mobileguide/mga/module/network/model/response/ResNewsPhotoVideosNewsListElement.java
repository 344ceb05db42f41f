/*
 * Gson maps a photo and video news page into body, with category and tag fields, a contentsCnt,
 * the NewsList items and a Category list. Only NewsList is Parcelable, so a single item can be
 * placed in an Intent or Bundle and rebuilt on the other side through CREATOR.
 */
package com.renvitia.mobileguide.mga.module.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResNewsPhotoVideosNewsListElement extends BaseResElement {

    // Json Parsing 을 위한 클래스

    public class ResponseBody {

        @SerializedName("contentsCnt")
        public String contentsCnt;

        @SerializedName("categorySeq")
        public String categorySeq;

        @SerializedName("categoryName")
        public String categoryName;

        @SerializedName("tagSeq")
        public String tagSeq;

        @SerializedName("tagName")
        public String tagName;

        @SerializedName("newsList")
        public ArrayList<NewsList> newsList = null;

        @SerializedName("categoryList")
        public ArrayList<Category> categoryList = null;

    }

    public static class NewsList implements Parcelable {

        @SerializedName("newsSeq")
        public String newsSeq;

        @SerializedName("type")
        public String type;

        @SerializedName("thumbnail")
        public String thumbnail;

        /**
         * Rebuilds an item by reading the three strings in the exact order writeToParcel wrote
         * them. Adding a field means adding it to both methods at the same position; otherwise
         * values shift into the wrong fields.
         */
        protected NewsList(Parcel in) {
            newsSeq = in.readString();
            type = in.readString();
            thumbnail = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(newsSeq);
            dest.writeString(type);
            dest.writeString(thumbnail);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name to unparcel the class, and newArray
         * lets it size typed arrays.
         */
        public static final Creator<NewsList> CREATOR = new Creator<NewsList>() {
            @Override
            public NewsList createFromParcel(Parcel in) {
                return new NewsList(in);
            }

            @Override
            public NewsList[] newArray(int size) {
                return new NewsList[size];
            }
        };
    }

    public static class Category {

        @SerializedName("categoryName")
        public String categoryName;

        @SerializedName("categorySeq")
        public String categorySeq;

        @SerializedName("contentsCnt")
        public String contentsCnt;

    }

    public ResponseBody body;

}
