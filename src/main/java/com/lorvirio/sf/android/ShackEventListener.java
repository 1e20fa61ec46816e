package com.lorvirio.sf.android;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells its listener when the phone is shaken: strong jolts that change direction several times
 * within a short time. Ordinary handling, a single knock or a slow tilt does not count.
 */
public class ShackEventListener implements SensorEventListener {

	public interface OnShakeListener {
		void onShake();
	}

	/** Acceleration beyond gravity, in m/s², that counts as a jolt. */
	private static final float JOLT_THRESHOLD = 1.5f * SensorManager.GRAVITY_EARTH;
	/** Jolts, each the other way to the one before, that make a shake. */
	private static final int JOLTS_FOR_SHAKE = 3;
	/** All the jolts of one shake fall within this time. */
	private static final long SHAKE_WINDOW_MS = 1000;

	private OnShakeListener mListener;
	private int mJolts;
	private long mFirstJoltTime;
	private int mLastAxis = -1;
	private float mLastSign;

	public void setOnShakeListener(OnShakeListener listener) {
		mListener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float force = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
		if (force < JOLT_THRESHOLD) {
			return;
		}
		// The jolt's direction is its strongest axis and that axis' sign.
		int axis = 0;
		for (int i = 1; i < 3; i++) {
			if (Math.abs(event.values[i]) > Math.abs(event.values[axis])) {
				axis = i;
			}
		}
		float sign = Math.signum(event.values[axis]);
		long now = event.timestamp / 1000000L;

		if (mJolts == 0 || now - mFirstJoltTime > SHAKE_WINDOW_MS) {
			mJolts = 1;
			mFirstJoltTime = now;
		} else if (axis != mLastAxis || sign != mLastSign) {
			mJolts++;
		}
		mLastAxis = axis;
		mLastSign = sign;

		if (mJolts >= JOLTS_FOR_SHAKE) {
			mJolts = 0;
			if (mListener != null) {
				mListener.onShake();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
