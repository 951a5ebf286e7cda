/*
 * Tells the chart library where a line data set's fill ends, so the area between the line and y =
 * 0 is shaded whatever the data's range.
 */
package app.pregnancy.callbacks;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The arguments do not affect the result, so every data set sharing this formatter fills to the
 * same zero value.
 */
public final class BoundaryFillFormatter implements IFillFormatter {
    public final ILineDataSet dataSet;

    public BoundaryFillFormatter(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    // The fill always reaches down to the zero line.
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider lineDataProvider) {
        // Both checks throw if the chart passes a null set or provider.
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        Intrinsics.checkNotNullParameter(lineDataProvider, "dataProvider");

        return 0f;
    }
}
