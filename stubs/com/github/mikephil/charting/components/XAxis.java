// Stand-in for MPAndroidChart XAxis: working replacement (position of the labels; top by default).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        /**
         * Only two of the library's five positions exist here.
         */
        TOP, BOTTOM
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
