/*
 * Holds one row of the spectators information list, built from a server response element. Each
 * constructor fixes viewType: 200 for a spectators info entry, 201 for the call entry and 202 for
 * the footer. Each constructor fills only the fields its source has, so code stays null for call
 * rows and every text field stays null for the footer. Icon paths are prefixed with
 * ServerApiConst.getUrl(). Only the expanded flag changes after construction.
 */
package com.renvitia.mobileguide.mga.ui.phone.home.specators;

import com.renvitia.mobileguide.mga.module.network.constants.ServerApiConst;
import com.renvitia.mobileguide.mga.module.network.model.response.ResSpectatorsElement;

public class SpectatorsInformationData {
    private int viewType;
    private String code;
    private String iconUrl;
    private String name;
    private String description;
    private String subDescription;

    /**
     * Starts false; row taps flip it and rebinding reads it back, so it outlives view recycling.
     */
    private boolean expanded;

    // Footer item
    SpectatorsInformationData() {
        this.viewType = 202;
    }

    SpectatorsInformationData(ResSpectatorsElement.SpectatorsInfo spectatorsInfo) {
        this.viewType = 200;
        if (spectatorsInfo != null) {
            this.code = spectatorsInfo.signageCode;
            this.iconUrl = ServerApiConst.getUrl() + spectatorsInfo.iconUrlA;
            this.name = spectatorsInfo.spectatorName;
            this.description = spectatorsInfo.infoDesc;
        }
    }

    SpectatorsInformationData(ResSpectatorsElement.Call call) {
        this.viewType = 201;
        if (call != null) {
            this.iconUrl = ServerApiConst.getUrl() + call.iconUrlA;
            this.name = call.title;
            this.description = call.contents;
            this.subDescription = call.subContents;
        }
    }

    public int getViewType() {
        return viewType;
    }


    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }
}
