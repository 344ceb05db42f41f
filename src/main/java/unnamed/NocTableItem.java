/*
 * Wraps one NOCTable row with either a boolean flag or a char code, depending on which constructor
 * builds it.
 */
package unnamed;

import com.renvitia.mobileguide.mga.module.database.masterdb.table.NOCTable;

public class NocTableItem {
    private NOCTable noc;
    private boolean flag;
    private char code;

    public NocTableItem(NOCTable noc, boolean flag) {
        this.noc = noc;
        this.flag = flag;
    }

    /**
     * flag keeps its default false here, and the boolean constructor likewise leaves code at the
     * char default.
     */
    public NocTableItem(NOCTable noc, char code) {
        this.noc = noc;
        this.code = code;
    }

    public NOCTable getNoc() {
        return noc;
    }

    public boolean isFlag() {
        return flag;
    }

    public char getCode() {
        return code;
    }
}
