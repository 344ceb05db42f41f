/*
 * Holds one-letter codes, G, P and O, for three cluster types.
 */
package com.renvitia.mobileguide.mga.common.constants;

public class ClusterTypeConst {
    public static final String GANGNEUNG = "G";
    public static final String PYEONGCHANG = "P";
    public static final String OTHER = "O";
}
