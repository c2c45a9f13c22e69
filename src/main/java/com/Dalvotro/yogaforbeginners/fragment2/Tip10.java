/*
 * Tip page showing asset tip10.html, the tenth tab, Easy Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip10 extends TipFragment {
    @Override
    protected String asset() {
        return "tip10.html";
    }
}
