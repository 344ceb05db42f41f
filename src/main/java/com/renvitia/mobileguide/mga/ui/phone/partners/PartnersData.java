/*
 * Builds one row of the partners list. Each row has a view-type code: 203 and 205 are set by their
 * constructors, and a separate 204 constructor resolves a bottom margin. Nested Presenting and
 * Sponsor types turn server response elements into display values. Sponsor resolves pixel sizes
 * from dimension resources, choosing tablet or phone values by BuildConst.IS_TABLET. All resources
 * are read through BaseApplication's context, so the application must be set up before these
 * objects are built. List getters return fresh copies, so callers cannot change a row's contents.
 */
package com.renvitia.mobileguide.mga.ui.phone.partners;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;

import com.renvitia.mobileguide.mga.BaseApplication;
import com.renvitia.mobileguide.mga.R;
import com.renvitia.mobileguide.mga.common.constants.BuildConst;
import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersElement;
import com.renvitia.mobileguide.mga.module.network.model.response.ResPartnersListElement;

import java.util.ArrayList;
import java.util.Arrays;

public class PartnersData {

    private int viewType;
    private String title;
    private ArrayList<Sponsor> sponsors;
    private ArrayList<Presenting> presentings;
    private int bottomMargin;

    /**
     * The caller supplies the code; nothing else is set, so the title is null and both lists are
     * empty or unset.
     */
    PartnersData(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Used for rows that show only text; the caller supplies the code and the title.
     */
    PartnersData(int viewType, String title) {
        this.viewType = viewType;
        this.title = title;
    }

    /**
     * Presenting rows always get type 205. A null list leaves the field null, which
     * getPresentingList turns into an empty list.
     */
    PartnersData(ArrayList<Presenting> presentings) {
        this.viewType = 205;
        if (presentings != null) {
            this.presentings = new ArrayList<>(presentings);
        }
    }

    /**
     * Sponsor zone rows get type 203. The array is copied into a new list, so changes to it
     * afterwards do not reach the row.
     */
    PartnersData(@NonNull Sponsor... sponsors) {
        this.viewType = 203;
        this.sponsors = new ArrayList<>(Arrays.asList(sponsors));
    }

    /**
     * Type 204 rows also carry a bottom margin, converted once here from a dimension resource to
     * pixels. Passing a non-dimension id makes the resource lookup throw.
     */
    PartnersData(@DimenRes int bottomMarginRes, @NonNull Sponsor... sponsors) {
        Context context = BaseApplication.getContext();
        this.viewType = 204;
        this.bottomMargin = context.getResources().getDimensionPixelSize(bottomMarginRes);
        this.sponsors = new ArrayList<>(Arrays.asList(sponsors));
    }


    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    /**
     * Unlike the presenting getter, this copies without a null check, so call it only on rows
     * built with sponsors (types 203 and 204).
     */
    public ArrayList<Sponsor> getSponsorList() {
        return new ArrayList<>(sponsors);
    }

    public ArrayList<Presenting> getPresentingList() {
        ArrayList<Presenting> list = new ArrayList<>();
        if (presentings != null) {
            list.addAll(presentings);
        }
        return list;
    }



    /**
     * Detail shown when a presenting partner is tapped; all fields stay null if built from a null
     * element.
     */
    public static class Presenting {

        private String code;
        private String title;
        private String description;
        private String thumbnailUrl;
        private String url;
        private String tagId;

        Presenting(ResPartnersListElement.PartnerDetail element) {
            if (element != null) {
                this.code = element.partnerKey;
                this.title = element.name;
                this.description = element.desc;
                this.thumbnailUrl = element.logoUrl;
                this.url = element.linkUrl;
                this.tagId = element.tagId;
            }
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getTagId() {
            return tagId;
        }
    }

    /**
     * A single sponsor with a link, or a group whose children are held in groupSponsors. A group
     * has no url or analytics tag of its own.
     */
    public static class Sponsor {

        private String thumbnailUrl;
        private String url;
        private String title;
        private String analyticsTagId;
        private ArrayList<Sponsor> groupSponsors;

        // Sizes
        private int width;
        private int height;
        private int leftMargin;
        private int rightMargin;

        /**
         * Used for group children, so their sizes stay 0.
         */
        Sponsor(ResPartnersElement.Sponsor element) {
            loadFrom(element);
        }

        /**
         * Sizes come from the sponsor type, with the same margin on both sides. For example, type
         * 300 on a phone gives width _320px, height _200px and _5px per side.
         */
        Sponsor(ResPartnersElement.Sponsor element, int sponsorType) {
            Context context = BaseApplication.getContext();
            int margin = context.getResources().getDimensionPixelSize(sponsorMarginRes(sponsorType));
            this.width = context.getResources().getDimensionPixelSize(sponsorWidthRes(sponsorType));
            this.height = context.getResources().getDimensionPixelSize(sponsorHeightRes(sponsorType));
            this.leftMargin = margin;
            this.rightMargin = margin;
            loadFrom(element);
        }

        /**
         * Replaces all four sizes from a separate size-type table. Left and right margins may
         * differ here; for example, size type 1 on a phone gives _151px left and _150px right.
         */
        void applySizes(int sizeType) {
            Context context = BaseApplication.getContext();
            this.width = context.getResources().getDimensionPixelSize(sizeWidthRes(sizeType));
            this.height = context.getResources().getDimensionPixelSize(sizeHeightRes(sizeType));
            this.leftMargin = context.getResources().getDimensionPixelSize(leftMarginRes(sizeType));
            this.rightMargin = context.getResources().getDimensionPixelSize(rightMarginRes(sizeType));
        }

        private void loadFrom(ResPartnersElement.Sponsor element) {
            if (element != null) {
                this.title = element.title;
                // A null image path becomes an empty string; otherwise the path is appended to the
                // server base URL.
                this.thumbnailUrl = (element.imgUrlA == null) ? "" : ServerApiConst.getUrl() + element.imgUrlA;
                // A non-empty child list makes this a group: children are built recursively
                // without sizes, and the link and tag id are not read. With no children, the
                // element's own link and tag id are kept.
                if (element.fList != null && !element.fList.isEmpty()) {
                    this.groupSponsors = new ArrayList<>();
                    for (ResPartnersElement.Sponsor item : element.fList) {
                        this.groupSponsors.add(new Sponsor(item));
                    }
                } else {
                    this.url = element.link;
                    this.analyticsTagId = element.tagId;
                }
            }
        }


        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getLeftMargin() {
            return leftMargin;
        }

        public int getRightMargin() {
            return rightMargin;
        }

        public String getUrl() {
            return url;
        }

        public ArrayList<Sponsor> getGroupSponsorList() {
            ArrayList<Sponsor> list = new ArrayList<>();
            if (groupSponsors != null) {
                list.addAll(groupSponsors);
            }
            return list;
        }

        public String getAnalyticsTagId() {
            return analyticsTagId;
        }


        /**
         * Type 302 has no width case of its own and falls to the default, which matches type 301.
         */
        private @DimenRes int sponsorWidthRes(int sponsorType) {
            int resId;
            switch (sponsorType) {
                case 300:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._195px : R.dimen._320px;
                    break;
                case 301:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._156px : R.dimen._256px;
                    break;
                case 303:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._315px : R.dimen._311px;
                    break;
                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._156px : R.dimen._256px;
                    break;
            }
            return resId;
        }

        /**
         * Only size type 5 is wider; every other type shares the default width.
         */
        private int sizeWidthRes(int sizeType) {
            int resId;
            switch (sizeType) {
                case 5:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._355px : R.dimen._444px;
                    break;

                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._245px : R.dimen._320px;
                    break;
            }
            return resId;
        }

        /**
         * Type 303 falls to the default height, which is _155px on both tablet and phone.
         */
        private @DimenRes int sponsorHeightRes(int sponsorType) {
            int resId;
            switch (sponsorType) {
                case 300:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._122px : R.dimen._200px;
                    break;
                case 301:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._97px : R.dimen._160px;
                    break;
                case 302:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._58px : R.dimen._96px;
                    break;
                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._155px : R.dimen._155px;
                    break;
            }
            return resId;
        }

        private int sizeHeightRes(int sizeType) {
            int resId;
            switch (sizeType) {
                case 5:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._171px : R.dimen._214px;
                    break;

                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._171px : R.dimen._200px;
                    break;
            }
            return resId;
        }

        /**
         * Type 302 falls to the default margin, the same as type 301.
         */
        private @DimenRes int sponsorMarginRes(int sponsorType) {
            int resId;
            switch (sponsorType) {
                case 300:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._60px : R.dimen._5px;
                    break;
                case 301:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._80px : R.dimen._37px;
                    break;
                case 303:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._9px : R.dimen._10px;
                    break;
                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._80px : R.dimen._37px;
                    break;
            }
            return resId;
        }

        /**
         * Size types 0 and 3 share a value. Type 2, type 5 and any unlisted type get no left
         * margin.
         */
        private @DimenRes int leftMarginRes(int sizeType) {
            int resId;
            switch (sizeType) {
                case 0:
                case 3:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._79px : R.dimen._0px;
                    break;
                case 1:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._210px : R.dimen._151px;
                    break;
                case 4:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._210px : R.dimen._144px;
                    break;

                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._0px : R.dimen._0px;
                    break;
            }
            return resId;
        }

        /**
         * Only size types 1 and 4 get a right margin; all others get _0px.
         */
        private @DimenRes int rightMarginRes(int sizeType) {
            int resId;
            switch (sizeType) {
                case 1:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._231px : R.dimen._150px;
                    break;

                case 4:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._183px : R.dimen._84px;
                    break;

                default:
                    resId = (BuildConst.IS_TABLET) ? R.dimen._0px : R.dimen._0px;
                    break;
            }
            return resId;
        }
    }

}
