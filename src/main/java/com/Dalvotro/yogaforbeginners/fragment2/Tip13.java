/*
 * Tip page showing asset tip13.html, the thirteenth tab, Warrior III.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip13 extends TipFragment {
    @Override
    protected String asset() {
        return "tip13.html";
    }
}
