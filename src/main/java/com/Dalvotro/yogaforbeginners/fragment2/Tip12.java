/*
 * Tip page showing asset tip12.html, the twelfth tab, Warrior II.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip12 extends TipFragment {
    @Override
    protected String asset() {
        return "tip12.html";
    }
}
