/*
 * Tip page showing asset tip11.html, the eleventh tab, Warrior I.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip11 extends TipFragment {
    @Override
    protected String asset() {
        return "tip11.html";
    }
}
