/*
 * Tip page showing asset tip6.html, the sixth tab, Boat Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip6 extends TipFragment {
    @Override
    protected String asset() {
        return "tip6.html";
    }
}
