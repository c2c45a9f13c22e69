/*
 * Tip page showing asset tip4.html, the fourth tab, Triangle Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip4 extends TipFragment {
    @Override
    protected String asset() {
        return "tip4.html";
    }
}
