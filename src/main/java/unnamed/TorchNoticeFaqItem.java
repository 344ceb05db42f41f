/*
 * Holds one FAQ entry copied from a ResNewsFaqElement.Faq, plus a selected flag that starts false
 * and changes only through setSelected.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.network.model.response.ResNewsFaqElement;

public class TorchNoticeFaqItem {

    private boolean selected;

    private int order;
    private String question;
    private String answer;

    TorchNoticeFaqItem(ResNewsFaqElement.Faq responseBody) {
        // A null Faq leaves order at 0 and question and answer null.
        if (responseBody != null) {
            this.order = responseBody.order;
            this.question = responseBody.q;
            this.answer = responseBody.a;
        }
    }

    /**
     * Boxes the int field, so the result is never null, even for an item built from null.
     */
    public Integer getOrder() {
        return order;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

}
