/*
 * Tip page showing asset tip2.html, the second tab, Tree Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip2 extends TipFragment {
    @Override
    protected String asset() {
        return "tip2.html";
    }
}
