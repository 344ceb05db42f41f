/*
 * Gives the one-letter codes that tell apart three kinds of terms document: privacy policy, terms
 * of use and open source.
 */
package com.renvitia.mobileguide.mga.common.constants;

public abstract class TermsConst {

    /**
     * 개인 정보 약관
     */
    public static final String TERMS_TYPE_PRIVACY_POLICY = "P";
    /**
     * 이용 약관
     */
    public static final String TERMS_TYPE_TERMS_OF_USE = "C";
    /**
     * 오픈소스
     */
    public static final String TERMS_TYPE_OPEN_SOURCE = "O";
}
