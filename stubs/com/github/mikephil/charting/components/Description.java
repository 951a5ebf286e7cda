// Stand-in for MPAndroidChart Description: working replacement (text drawn at the chart's bottom
// right, moved in by the x/y offsets).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * It keeps the inherited text size of 10, where the library's Description sets 8; the chart
     * here draws it at a fixed 8 dp.
     */
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
