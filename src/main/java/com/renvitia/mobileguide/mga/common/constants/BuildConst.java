/*
 * Global build flags that can be changed at run time. Because they are not final, a write made at
 * startup is seen by every later reader.
 */
package com.renvitia.mobileguide.mga.common.constants;

public abstract class BuildConst {
    public static int APP_TYPE_NONE = 300; // 기타 디바이스
    public static int APP_TYPE_CH = 400; // 중국 통신사

    /**
     * Defaults to APP_TYPE_NONE, which is 300, until code assigns APP_TYPE_CH, which is 400.
     */
    public static int APP_BUILD_TYPE = APP_TYPE_NONE;
    public static boolean IS_TABLET = false;

    public static boolean IS_TORCH_RELAY = false;

    public static boolean IS_FULL_MENU = false; // 더보기 메뉴 리스트
}
