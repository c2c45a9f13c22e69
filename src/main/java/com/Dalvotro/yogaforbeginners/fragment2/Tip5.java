/*
 * Tip page showing asset tip5.html, the fifth tab, Chair Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip5 extends TipFragment {
    @Override
    protected String asset() {
        return "tip5.html";
    }
}
