/*
 * Orders dispensaries from cheapest to most expensive by average flower price for one weight,
 * chosen when the comparator is built. Each price is a string parsed to a double, and a missing
 * price counts as 0.0, so dispensaries without a price sort before the priced ones.
 */
package com.jaltatec.dispensary;

import com.jaltatec.model.DispensaryObject;

import java.util.Comparator;

import static com.jaltatec.model.Dispensary.FILTER_1_2_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_4_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_GM;
import static com.jaltatec.model.Dispensary.FILTER_1_OZ;

class DispensaryComparator implements Comparator<DispensaryObject.ResultsBean> {
    private int mCurrentFilter = FILTER_1_8_OZ;

    DispensaryComparator(int filter) {
        this.mCurrentFilter = filter;
    }

    @Override
    public int compare(DispensaryObject.ResultsBean left, DispensaryObject.ResultsBean right) {
        // A filter that matches no branch leaves both values at 0, so every pair compares as
        // equal.
        double leftValue = 0, rightValue = 0;
        if (mCurrentFilter == FILTER_1_GM) {
            // For example, "12.5" against null compares 12.5 with 0.0 and returns a positive
            // number, putting the dispensary with no price first. A non-numeric string makes
            // parseDouble throw NumberFormatException.
            leftValue = left.getAvg_flower_1_g() != null ? Double.parseDouble(left.getAvg_flower_1_g()) : 0.0;
            rightValue = right.getAvg_flower_1_g() != null ? Double.parseDouble(right.getAvg_flower_1_g()) : 0.0;
        } else if (mCurrentFilter == FILTER_1_8_OZ) {
            leftValue = left.getAvg_flower_8th_oz() != null ? Double.parseDouble(left.getAvg_flower_8th_oz()) : 0.0;
            rightValue = right.getAvg_flower_8th_oz() != null ? Double.parseDouble(right.getAvg_flower_8th_oz()) : 0.0;
        } else if (mCurrentFilter == FILTER_1_4_OZ) {
            leftValue = left.getAvg_flower_1qt_oz() != null ? Double.parseDouble(left.getAvg_flower_1qt_oz()) : 0.0;
            rightValue = right.getAvg_flower_1qt_oz() != null ? Double.parseDouble(right.getAvg_flower_1qt_oz()) : 0.0;
        } else if (mCurrentFilter == FILTER_1_2_OZ) {
            leftValue = left.getAvg_flower_1hlf_oz() != null ? Double.parseDouble(left.getAvg_flower_1hlf_oz()) : 0.0;
            rightValue = right.getAvg_flower_1hlf_oz() != null ? Double.parseDouble(right.getAvg_flower_1hlf_oz()) : 0.0;
        } else if (mCurrentFilter == FILTER_1_OZ) {
            leftValue = left.getAvg_flower_1_oz() != null ? Double.parseDouble(left.getAvg_flower_1_oz()) : 0.0;
            rightValue = right.getAvg_flower_1_oz() != null ? Double.parseDouble(right.getAvg_flower_1_oz()) : 0.0;
        }
        // Double.compare gives a negative result when left is cheaper, which sorts the list in
        // ascending price order.
        return Double.compare(leftValue, rightValue);
    }
}
