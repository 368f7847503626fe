/*
 * Orders dispensary results by whether they have a price for one chosen weight. The amount of the
 * price plays no part. The weight is fixed once in the constructor and is used for every
 * comparison.
 */
package com.jaltatec.dispensary;

import com.jaltatec.model.DispensaryObject;

import java.util.Comparator;

import static com.jaltatec.model.Dispensary.FILTER_1_2_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_4_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_GM;
import static com.jaltatec.model.Dispensary.FILTER_1_OZ;

/**
 * Reads both average prices for the weight picked by mCurrentFilter: 0 = 1 g, 1 = eighth, 2 =
 * quarter, 3 = half, 4 = ounce. A missing or zero price sorts after a set one; two of the same
 * kind compare equal (as all do for a filter outside 0 to 4), so a stable sort keeps their order.
 */
class DispensaryZeroComparator implements Comparator<DispensaryObject.ResultsBean> {
    /**
     * The only constructor always overwrites this starting value.
     */
    private int mCurrentFilter = FILTER_1_8_OZ;

    DispensaryZeroComparator(int currentFilter) {
        mCurrentFilter = currentFilter;
    }

    @Override
    public int compare(DispensaryObject.ResultsBean left, DispensaryObject.ResultsBean right) {
        // Starting at zero means a null price is treated the same as a price of zero.
        double rightValue = 0, leftValue = 0;
        if (mCurrentFilter == FILTER_1_GM) {
            if (right.getAvg_flower_1_g() != null) {
                // Prices arrive as strings. Text that is not numeric makes parseDouble throw
                // NumberFormatException, which ends the sort.
                rightValue = Double.parseDouble(right.getAvg_flower_1_g());
            }
            if (left.getAvg_flower_1_g() != null) {
                leftValue = Double.parseDouble(left.getAvg_flower_1_g());
            }
        } else if (mCurrentFilter == FILTER_1_8_OZ) {
            if (right.getAvg_flower_8th_oz() != null) {
                rightValue = Double.parseDouble(right.getAvg_flower_8th_oz());
            }
            if (left.getAvg_flower_8th_oz() != null) {
                leftValue = Double.parseDouble(left.getAvg_flower_8th_oz());
            }
        } else if (mCurrentFilter == FILTER_1_4_OZ) {
            if (right.getAvg_flower_1qt_oz() != null) {
                rightValue = Double.parseDouble(right.getAvg_flower_1qt_oz());
            }
            if (left.getAvg_flower_1qt_oz() != null) {
                leftValue = Double.parseDouble(left.getAvg_flower_1qt_oz());
            }
        } else if (mCurrentFilter == FILTER_1_2_OZ) {
            if (right.getAvg_flower_1hlf_oz() != null) {
                rightValue = Double.parseDouble(right.getAvg_flower_1hlf_oz());
            }
            if (left.getAvg_flower_1hlf_oz() != null) {
                leftValue = Double.parseDouble(left.getAvg_flower_1hlf_oz());
            }
        } else if (mCurrentFilter == FILTER_1_OZ) {
            if (right.getAvg_flower_1_oz() != null) {
                rightValue = Double.parseDouble(right.getAvg_flower_1_oz());
            }
            if (left.getAvg_flower_1_oz() != null) {
                leftValue = Double.parseDouble(left.getAvg_flower_1_oz());
            }
        }

        // Example: left has no price (true) and right has 12.5 (false), so Boolean.compare(true,
        // false) returns 1 and left goes after right. When both have prices, or neither does, the
        // result is 0.
        return Boolean.compare(leftValue == 0, rightValue == 0);

    }
}
