/*
 * Tip page showing tip3.html, the third tab, Downward-Facing Dog.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip3 extends TipFragment {
    @Override
    protected String asset() {
        return "tip3.html";
    }
}
