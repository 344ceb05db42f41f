/*
 * Pairs one DisciplineTable row with a selection flag, so a list can toggle selection without
 * changing the row itself.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.DisciplineTable;

public class DisciplineItem {
    private DisciplineTable discipline;
    /**
     * Only setSelected changes this after construction.
     */
    private boolean selected;

    public DisciplineItem(DisciplineTable discipline, boolean selected) {
        this.discipline = discipline;
        this.selected = selected;
    }

    public DisciplineTable getDiscipline() {
        return discipline;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
