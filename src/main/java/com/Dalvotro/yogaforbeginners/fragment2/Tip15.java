/*
 * Tip page showing tip15.html, the last tab, Standing Forward Fold.
 */
package com.Dalvotro.yogaforbeginners.fragment2;

public class Tip15 extends TipFragment {
    @Override
    protected String asset() {
        return "tip15.html";
    }
}
