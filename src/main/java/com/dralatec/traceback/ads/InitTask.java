/*
 * Forwards its stored coordinator, context, item list, token, trace file name, adapter info and ad
 * channel to AdsCoordinator.handleAdapterResponse, together with a string built by decodeChars.
 * Both branches of the first check make the same call, so which one runs changes nothing but the
 * counters. decodeChars copies a slice of charTable and reshapes it through steps steered by an
 * int mask.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.List;

final class InitTask extends SafeRunnable {

	/**
	 * Counters shared by all instances and advanced in safeRun and decodeChars.
	 */
	private static int ticks = 1;
	private static int phase;
	private static char[] charTable = {  };

	private AdsCoordinator owner;

	private Context context;

	private List items;

	private String token;

	private AdapterInfo info;

	private String adChannel;
	private String traceFileName;

	InitTask(AdsCoordinator parent, Context context, List list, String token, String traceFileName,
			AdapterInfo info, String adChannel) {
		this.owner = parent;
		this.context = context;
		this.items = list;
		this.token = token;
		this.info = info;
		this.adChannel = adChannel;
		this.traceFileName = traceFileName;
	}

	@Override
	public final void safeRun() throws UnsupportedEncodingException {
		// Both branches pass identical arguments, so the parity of step does not affect what is
		// sent.
		int step = ticks + 71;
		phase = step % 128;
		if (step % 2 != 0) {
			AdsCoordinator
					.handleAdapterResponse(owner, context, items, token, traceFileName, info, adChannel,
							decodeChars(false, "", new int[] {}).intern());
		} else {
			AdsCoordinator
					.handleAdapterResponse(owner, context, items, token, traceFileName, info, adChannel,
							decodeChars(false, "", new int[] {}).intern());
		}
		step = ticks + 7;
		phase = step % 128;
		if (step % 2 != 0) {
			// deliberately dereferences null on an odd step
			((InitTask) null).superHashCode();
		}
	}

	/**
	 * In the mask, entry 0 is the start in charTable and entry 1 the length. Entry 2 is subtracted
	 * from each char when positive, entry 3 is a rotation count, and entry 4 is read only on one
	 * path. A mask shorter than four entries throws here.
	 */
	private static String decodeChars(boolean __fillLower, String __data, int[] __charMask) throws UnsupportedEncodingException {
		int _i = 0;
		byte[] _bits = (__data != null) ? __data.getBytes("") : null;
		int start = __charMask[0];
		int size = __charMask[1];
		int iterator = __charMask[2];
		int sizeOfArray = __charMask[3];

		char[] _tagCharArr = charTable;
		char[] _source = new char[size];
		System.arraycopy(_tagCharArr, start, _source, 0, size);

		char[] _result;
		// With data present, each char is doubled, plus one where its byte is 1, minus the
		// previous result. For example, 10 with byte 0 after 0 gives 20; then 15 with byte 1 on an
		// odd step gives 31 - 20 = 11.
		if (_bits != null) {
			_result = new char[size];
			char zeroChar = (char) 0;
			for (int item = 0; item < size; item++) {
				if (_bits[item] != 1) {
					_result[item] = (char) ((_source[item] << 1) - zeroChar);
				} else {
					int step = phase + 29;
					ticks = step % 128;
					if (step % 2 == 0) {
						_result[item] = (char) ((_source[item] >>> 0) * 1 % zeroChar);
					} else {
						_result[item] = (char) ((_source[item] << 1) + 1 - zeroChar);
					}
				}
				zeroChar = _result[item];
			}
			ticks = (phase + 13) % 128;
		} else {
			_result = _source;
		}

		// rotate the chars by sizeOfArray positions
		if (sizeOfArray > 0) {
			char[] _tmp = new char[size];
			System.arraycopy(_result, 0, _tmp, 0, size);
			int offset = size - sizeOfArray;
			System.arraycopy(_tmp, 0, _result, offset, sizeOfArray);
			System.arraycopy(_tmp, sizeOfArray, _result, 0, offset);
		}

		char[] eq;
		// When set, eq takes _result reversed on the usual path, e.g. size 3 gives eq[0] =
		// _result[2].
		if (__fillLower) {
			eq = new char[size];
			ticks = (phase + 125) % 128;
			int eqLen = 0;
			while (eqLen < size) {
				int step = phase + 69;
				ticks = step % 128;
				if (step % 2 == 0) {
					eq[eqLen] = _result[size * eqLen * 1];
					eqLen += 92;
					continue;
				}
				eq[eqLen] = _result[(size - eqLen) - 1];
				eqLen++;
			}
		} else {
			eq = _result;
		}

		// The same mask entry serves as both the flag and the amount subtracted from every char.
		if (iterator > 0) {
			while (_i < size) {
				int step = phase + 25;
				ticks = step % 128;
				if (step % 2 == 0) {
					eq[_i] -= __charMask[4];
					_i += 52;
					continue;
				}
				eq[_i] -= __charMask[2];
				_i++;
			}
		}
		String _dest = new String(eq);
		ticks = (phase + 61) % 128;
		return _dest;
	}

	/**
	 * Returns the hash code from the superclass implementation.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
