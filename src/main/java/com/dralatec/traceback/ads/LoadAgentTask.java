package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LoadAgentTask extends SafeRunnable {

	private AdsCoordinator owner;
	private Context context;
	private List adChannels;
	private String className;
	private String token;

	LoadAgentTask(AdsCoordinator coordinator, String className, Context context, List adChannels, String token) {
		this.owner = coordinator;

		this.className = className;
		this.context = context;
		this.adChannels = adChannels;
		this.token = token;
	}

	@Override
	public final void safeRun() {
		LogUtils.LogDebug(decodeText("", "\u0000\u0000\u0000\u0000", 1028847129, '\u0000', "").intern(), decodeText("", "\u0000\u0000\u0000\u0000", 1413620636, '\u0000', "").intern() + className);
		{
			try {
				if (!AdsCoordinator.requestAdapters(this.owner, this.context, this.adChannels, this.token, this.className)) {
					ticks = (phase + 19) % 128;
					AdsConnector connector = ((AdsConnector) Class.forName(className).getConstructor(
							new Class[] { Context.class, IAgent.class }).newInstance(
							new Object[] { this.context, this.owner.agent }));

					AdsCoordinator.startConnector(this.owner, connector, this.token, this.adChannels, this.context, className);
				}
				return;
			} catch (ClassNotFoundException e) {
				// the agent class is not bundled; handled below
			} catch (Throwable error) {
				setStatus(this.token, AdRequest.StatusCode.FAILED);
				this.owner.getStringCache().put(this.token, LogHelper.getRootCause(error).toString());
				LogHelper.logWithCaller(decodeText("", "\u0000\u0000\u0000\u0000", 1028847129, '\u0000', "").intern(), decodeText("", "\u0000\u0000\u0000\u0000", 1124185032, '\u0000', "").intern() + className, error, true, true);
				return;
			}
			if (ModuleRegistry.isAvailable(this.token)) {
				setStatus(this.token, AdRequest.StatusCode.MISSING);
			}
			LogUtils.LogDebug(decodeText("", "\u0000\u0000\u0000\u0000", 1028847129, '\u0000', "").intern(), decodeText("", "\u0000\u0000\u0000\u0000", 0, '\uf467', "").intern() + className + decodeText("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern());
			phase = (ticks + 9) % 128;
		}

	}

	private void setStatus(String requestToken, int statusCode) {
		AdRequest request = new AdRequest(requestToken, this.owner.connectorListener);
		request.setStatus(statusCode);
		this.owner.getAdRequests().put(requestToken, request);
		int step = phase + 121;
		ticks = step % 128;
		if (step % 2 == 0) {
			// deliberately dereferences null on an even step
			int trap = ((Object[]) null).length;
		}
	}

	private final static long SEED_LONG = 0L;
    private final static int SEED_INT = 0;
    private final static char SEED_CHAR = '\ueb8b';

	private static int ticks = 1;
	private static int phase;

	private static String decodeText(String text, String mask, int byte_key, char char_key, String first_chunk) {
        char[] next_chunk = null;
        if (first_chunk != null) {
            phase = (ticks + 109) % 128;
            next_chunk = first_chunk.toCharArray();
        }
        char[] mask_chars = null;
        if (mask != null) {
            ticks = (phase + 91) % 128;
            mask_chars = mask.toCharArray();
        }
        char[] chunk = (text != null) ? text.toCharArray() : null;
        next_chunk = next_chunk.clone();
        char[] key_chars = mask_chars.clone();
        next_chunk[0] = (char) (char_key ^ next_chunk[0]);
        key_chars[2] += (char) byte_key;
        char[] out = new char[chunk.length];
        for (int i = 0; i < out.length; i++) {
            phase = (ticks + 25) % 128;
            ByteMixer.mix(next_chunk, key_chars, i);
            out[i] = (char) (chunk[i] ^ next_chunk[(i + 3) % 4]
                    ^ SEED_LONG ^ SEED_INT ^ SEED_CHAR);
            phase = (ticks + 21) % 128;
        }
        return new String(out);
    }
}
