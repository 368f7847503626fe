/*
 * Callback that receives a single strain result when a strain is clicked.
 */
package com.jaltatec.dispensary;

import com.jaltatec.model.StrainObject;

public interface OnStrainClickListener {
    void onClick(StrainObject.ResultsBean strain);
}
