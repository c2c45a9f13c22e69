/*
 * Tip page showing tip8.html, the eighth tab, Seated Forward Bend.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip8 extends TipFragment {
    @Override
    protected String asset() {
        return "tip8.html";
    }
}
