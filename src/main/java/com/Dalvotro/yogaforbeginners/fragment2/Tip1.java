/*
 * Tip page showing asset tip1.html, the first tab, Mountain Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip1 extends TipFragment {
    @Override
    protected String asset() {
        return "tip1.html";
    }
}
