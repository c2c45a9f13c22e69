/*
 * Tip page showing asset tip9.html, the ninth tab, Child's Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip9 extends TipFragment {
    @Override
    protected String asset() {
        return "tip9.html";
    }
}
