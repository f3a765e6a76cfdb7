/*
 * Registers one ad product with the coordinator when run. If the app key is non-empty and the
 * product is not yet in the coordinator's item list, it logs the placement and version and builds
 * an ItemConfig. It wraps that config and an adapter made by the product in an AdConnector, passes
 * the connector to AdsCoordinator.startConnector, and then records the product. The static
 * counters phase and ticks are shared by every instance and are also advanced inside decodeString,
 * which builds the log text.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

final class ConnectTask extends SafeRunnable {

    /**
     * Coordinator whose item list, app config, agent, event bus and custom data this task reads,
     * and whose item list it adds the product to.
     */
    private AdsCoordinator owner;

	private String appKey;

	private AdapterInfo product;

	private String placement;


	private String version;

	private Context context;

	private List listeners;

	private String extra;

	ConnectTask(AdsCoordinator owner, String appKey, AdapterInfo product, String placement, String version,
			Context context, List listeners, String extra) {
		this.owner = owner;
		this.appKey = appKey;
		this.product = product;
		this.placement = placement;
		this.version = version;
		this.context = context;
		this.listeners = listeners;
		this.extra = extra;
	}

	@Override
	public final void safeRun() {
		phase = (ticks + 5) % 128;
		// TextUtils.isEmpty is true for both null and "", so either skips the whole registration.
		if (!TextUtils.isEmpty(appKey))
		{
			ticks = (phase + 111) % 128;
			// The product is checked for here and added only after startConnector returns. If
			// startConnector throws, the product stays unrecorded and a later run tries again.
			if (!owner.getAdItems().contains(product))
			{
				TraceLog.logInfo(decodeString((byte)114, 23, "").intern(), new StringBuilder().append(decodeString((byte)46, 13, "").intern()).append(placement).append(decodeString((byte)54, 19, "").intern()).append(version).append(decodeString((byte)34, 1, "").intern()).toString());
				ItemConfig itemConfig = new ItemConfig(appKey, owner.appConfig);
				DralatecConnector connector = new AdConnector(context, itemConfig, 
														owner.agent, 
														owner.eventBus,
														product.createAdapter(owner.agent));
				// Custom data is set on the connector before it is handed to startConnector.
				connector.setAdsCustomData(owner.customData);
				AdsCoordinator.startConnector(owner, connector, placement, listeners, context, extra);
				owner.getAdItems().add(product);
			}
		}
		int step = ticks + 67;
		phase = step % 128;
		if (step % 2 != 0) {
			// deliberately fails on an odd step
			int trap = 41 / 0;
		}
	}
	
	/**
	 * Counters shared by all instances. Each update is taken modulo 128, so while they stay
	 * non-negative they fall in 0..127.
	 */
	private static int phase;
	private static int ticks = 1;
	/**
	 * Side length of the character grid that CharMath uses to turn a char into a row and column.
	 * charTable holds the grid's chars by cell index.
	 */
	private static char gridSize = '\005';
	private static char[] charTable = { };

	/**
	 * Builds a string of length chars from value, shifted by key, working on pairs of chars. Equal
	 * chars in a pair each lose key. Otherwise both are placed in the grid and replaced from
	 * charTable by their grid positions. For length 23, index 22 is handled alone by subtraction,
	 * and indexes 0..21 form 11 pairs.
	 */
	private static String decodeString(byte key, int length, String value) {
		int step = phase + 119;
		ticks = step % 128;
		if (step % 2 == 0) {
			// deliberately fails on an even step
			int trap = 97 / 0;
		}
		char[] src = (value != null) ? value.toCharArray() : null;
        char[] _key = charTable;
        char c = gridSize;
        char[] _out = new char[length];
        int index = 0;
        // With an odd length, the last char is decoded on its own so the loop below only ever sees
        // full pairs.
        if (length % 2 != 0) {
            length--;
            _out[length] = (char) (src[length] - key);
        }
        // chars are decoded in pairs through the grid
        while (index < length) {
            char _sl = src[index];
            char _scl = src[index + 1];
            if (_sl == _scl) {
                ticks = (phase + 71) % 128;
                _out[index] = (char) (_sl - key);
                _out[index + 1] = (char) (_scl - key);
            } else {
                int _0 = CharMath.rowOf(_sl, c);
                int _1 = CharMath.columnOf(_sl, c);
                int _2 = CharMath.rowOf(_scl, c);
                int _3 = CharMath.columnOf(_scl, c);
                // Taken when both chars share a column: each moves to the next row in that column.
                if ((_1 != _3 ? true : false) != true) {
                    {
                        ticks = (phase + 77) % 128;
                    }
                    _0 = CharMath.nextIndex(_0, c);
                    _2 = CharMath.nextIndex(_2, c);
                    _0 = CharMath.cellIndex(_0, _1, c);
                    _2 = CharMath.cellIndex(_2, _3, c);
                    _out[index] = _key[_0];
                    _out[index + 1] = _key[_2];
                } else {
                    // Same row: each char moves to the next column in that row.
                    if (_0 == _2) {
                        phase = (ticks + 105) % 128;
                        _1 = CharMath.nextIndex(_1, c);
                        _3 = CharMath.nextIndex(_3, c);
                        _0 = CharMath.cellIndex(_0, _1, c);
                        _2 = CharMath.cellIndex(_2, _3, c);
                        _out[index] = _key[_0];
                        _out[index + 1] = _key[_2];
                    } else {
                        // Different row and column: each char takes its own row and the other
                        // char's column.
                        int _4 = CharMath.cellIndex(_0, _3, c);
                        int _5 = CharMath.cellIndex(_2, _1, c);
                        _out[index] = _key[_4];
                        _out[index + 1] = _key[_5];
                    }
                }
            }
            index += 2;
            phase = (ticks + 117) % 128;
        }

		String _sb = new String(_out);
		
		return _sb;
	}
}
