/*
 * Tip page showing asset tip14.html, the fourteenth tab, Bridge Pose.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip14 extends TipFragment {
    @Override
    protected String asset() {
        return "tip14.html";
    }
}
