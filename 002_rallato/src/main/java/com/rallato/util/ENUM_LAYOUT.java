/*
 * Enumerates layout versions in two groups, 003 to 006 and 011 to 020, each constant carrying its
 * three-digit code string, which getLayout returns.
 */
package com.rallato.util;

public enum ENUM_LAYOUT {

    LAYOUT_CONTRIBUICOES_003("003"),
    LAYOUT_CONTRIBUICOES_004("004"),
    LAYOUT_CONTRIBUICOES_005("005"),
    LAYOUT_CONTRIBUICOES_006("006"),
    LAYOUT_FISCAL_011("011"),
    LAYOUT_FISCAL_012("012"),
    LAYOUT_FISCAL_013("013"),
    LAYOUT_FISCAL_014("014"),
    LAYOUT_FISCAL_015("015"),
    LAYOUT_FISCAL_016("016"),
    LAYOUT_FISCAL_017("017"),
    LAYOUT_FISCAL_018("018"),
    LAYOUT_FISCAL_019("019"),
    LAYOUT_FISCAL_020("020");

    /**
     * Set only by the constructor and never reassigned here.
     */
    private String layout;

    private ENUM_LAYOUT(String layout) {
        this.layout = layout;

    }

    public String getLayout() {
        return layout;
    }

}
