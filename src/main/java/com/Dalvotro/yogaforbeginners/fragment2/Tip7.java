/*
 * Tip page showing asset tip7.html, the seventh tab, Cobra Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip7 extends TipFragment {
    @Override
    protected String asset() {
        return "tip7.html";
    }
}
