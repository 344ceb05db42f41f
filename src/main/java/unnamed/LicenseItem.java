package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResTermElement;

/**
 * One row of the license list: the type header (the screen's title, shown above the first row),
 * the term's name and its text.
 */
public final class LicenseItem {
    private final String typeText;
    private final String titleText;
    private final String contentText;

    public LicenseItem(String typeText, ResTermElement.Terms terms) {
        this.typeText = typeText;
        this.titleText = terms.agreeName;
        this.contentText = terms.agreeText;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getContentText() {
        return contentText;
    }
}
