/*
 * Holds stateless static helpers for UI code. They turn THC percent text into a fraction and
 * format dispensary flower prices. They also apply a font through a view tree, map strain codes to
 * color resource ids, animate a progress bar, check an email's form, and gather error messages
 * from a JSON response. The methods share no state. Only changeFontInViewGroup calls anything
 * here, and what it calls is itself.
 */
package com.jaltatec.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jaltatec.R;
import com.jaltatec.model.Dispensary;
import com.jaltatec.model.DispensaryObject;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class Utility {

	/**
	 * Turns percent text into a fraction, for example "23.5" gives 0.235. Text that is not numeric
	 * throws NumberFormatException.
	 */
	public static float getTHCValue(String thc) {
		float store_thc = Float.valueOf(thc);
		return store_thc / 100f;
	}

	/**
	 * Picks the average price field that matches the chosen weight filter, rounds it and adds a
	 * "$" in front. For example, FILTER_1_8_OZ with "34.6" gives "$35". The result is "" when
	 * store is null, when the field is empty or written as "0", "0.0" or "0.00", or when the
	 * selection matches no filter.
	 */
	public static String getPrice(int user_selection, DispensaryObject.ResultsBean store) {
		String price = " - ";
		if (store != null) {
			if (user_selection == Dispensary.FILTER_1_GM && !TextUtils.isEmpty(store.getAvg_flower_1_g())) {
				if (!store.getAvg_flower_1_g().equalsIgnoreCase("0")
						&& !store.getAvg_flower_1_g().equalsIgnoreCase("0.0")
						&& !store.getAvg_flower_1_g().equalsIgnoreCase("0.00")) {
					// Math.round rounds halves up, so "12.5" becomes 13. The long result has no
					// decimal part.
					price = String.valueOf(Math.round(Double.valueOf(store.getAvg_flower_1_g())));
				}
			} else if (user_selection == Dispensary.FILTER_1_8_OZ && !TextUtils.isEmpty(store.getAvg_flower_8th_oz())) {
				if (!store.getAvg_flower_8th_oz().equalsIgnoreCase("0")
						&& !store.getAvg_flower_8th_oz().equalsIgnoreCase("0.0")
						&& !store.getAvg_flower_8th_oz().equalsIgnoreCase("0.00")) {
					price = String.valueOf(Math.round(Double.valueOf(store.getAvg_flower_8th_oz())));
				}
			} else if (user_selection == Dispensary.FILTER_1_4_OZ && !TextUtils.isEmpty(store.getAvg_flower_1qt_oz())) {
				if (!store.getAvg_flower_1qt_oz().equalsIgnoreCase("0")
						&& !store.getAvg_flower_1qt_oz().equalsIgnoreCase("0.0")
						&& !store.getAvg_flower_1qt_oz().equalsIgnoreCase("0.00")) {
					price = String.valueOf(Math.round(Double.valueOf(store.getAvg_flower_1qt_oz())));
				}
			} else if (user_selection == Dispensary.FILTER_1_2_OZ && !TextUtils.isEmpty(store.getAvg_flower_1hlf_oz())) {
				if (!store.getAvg_flower_1hlf_oz().equalsIgnoreCase("0")
						&& !store.getAvg_flower_1hlf_oz().equalsIgnoreCase("0.0")
						&& !store.getAvg_flower_1hlf_oz().equalsIgnoreCase("0.00")) {
					price = String.valueOf(Math.round(Double.valueOf(store.getAvg_flower_1hlf_oz())));
				}
			} else if (user_selection == Dispensary.FILTER_1_OZ && !TextUtils.isEmpty(store.getAvg_flower_1_oz()) && !store.getAvg_flower_1_oz().equalsIgnoreCase("0")
					&& !store.getAvg_flower_1_oz().equalsIgnoreCase("0.0")
					&& !store.getAvg_flower_1_oz().equalsIgnoreCase("0.00")) {
				price = String.valueOf(Math.round(Double.valueOf(store.getAvg_flower_1_oz())));

			}
		}
		// " - " marks that no price was found. It is mapped to "", so callers get either an empty
		// string or "$n".
		return price.equalsIgnoreCase(" - ") ? "" : String.format(Locale.ENGLISH, "$%s", price);
	}

	/**
	 * Walks the tree depth first. It applies the font to each TextView, subclasses included, and
	 * recurses into nested ViewGroups. The TextView check runs first, so a view that matches it is
	 * never descended into.
	 */
	public static void changeFontInViewGroup(ViewGroup viewTree, String font) {
		for (int i = 0; i < viewTree.getChildCount(); ++i) {
			View child = viewTree.getChildAt(i);
			if (TextView.class.isAssignableFrom(child.getClass())) {
				CalligraphyUtils.applyFontToTextView(child.getContext(), (TextView) child, font);
			} else if (ViewGroup.class.isAssignableFrom(child.getClass())) {
				changeFontInViewGroup((ViewGroup) viewTree.getChildAt(i), font);
			}
		}
	}

	/**
	 * Returns a color resource id, not a color value. "I", "S" and "H" match in any case. Any
	 * other non-empty code returns 0, so callers must handle 0. Null or empty input throws.
	 */
	public static int getStrainColorByType(String strainType) {
		if (TextUtils.isEmpty(strainType)) {
			throw new RuntimeException("Strain type can not be null or empty");
		}
		int color = 0;
		if (strainType.equalsIgnoreCase("I")) {
			color = R.color.colorIndicaDark;
		} else if (strainType.equalsIgnoreCase("S")) {
			color = R.color.colorSativaDark;
		} else if (strainType.equalsIgnoreCase("H")) {
			color = R.color.colorHybrid;
		}
		return color;
	}

	/**
	 * The bar is animated from 0 to value over Constants.DEFAULT_ANIMATION_TIME, so it restarts
	 * from 0 on each call. The listener sets the progress on every frame.
	 */
	public static void animateProgress(final RoundCornerProgressBar progressBar, float value) {
		ValueAnimator animator = ValueAnimator.ofFloat(0, value);
		animator.setDuration(Constants.DEFAULT_ANIMATION_TIME);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				progressBar.setProgress((Float) animation.getAnimatedValue());
			}
		});
		animator.start();
	}

	public static boolean validateEmail(String email) {
		if (TextUtils.isEmpty(email))
			return false;
		Pattern p = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
				+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
		Matcher m = p.matcher(email);
		return m.matches();
	}

	/**
	 * Gathers each element of the "error" array as a string. If the response is null, has no
	 * "error", or "error" is not a JSON array or is empty, the list holds only the generic
	 * resource message. So the returned list is never empty.
	 */
	public static ArrayList<String> getMessageFromResponseObject(Context mContext, JSONObject response) {

		ArrayList<String> error = new ArrayList<>();
		if (response != null && response.has("error")) {
			// optJSONArray gives null when "error" is present but not an array. For example, a
			// plain string error falls through to the generic message.
			JSONArray errorArray = response.optJSONArray("error");
			if (errorArray != null) {
				for (int i = 0; i < errorArray.length(); i++) {
					String message = errorArray.optString(i);
					error.add(message);
				}
			}

		}
		if (error.size() == 0) {
			error.add(mContext.getString(R.string.str_something_went_wrong));
		}
		return error;
	}
}
