package com.lylib;

import android.content.Context;

/**
 * Stand-in for the billing helper that the MiGu adapter starts beside China Mobile's SDK; billing
 * is not rebuilt here, so both calls do nothing.
 */
public class OBilling {

	public static void init(Context context) {
	}

	public static void startBilling(Context context) {
	}
}
