package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class BannerAdapter2 extends BridgeBase {
	private static int branchCounter;
	private static char[] stringTable;
	private String adUnitId;

	/**
	 * Wraps an inline adapter listener: each callback is reported through the outer adapter and then
	 * forwarded to the wrapped listener, if there is one.
	 */
	class InlineAdapterListenerAdapter implements InlineAdapter.InlineAdapterListener, ListenerHolder {
		// Counters that steer which of the equivalent branches below is taken.
		private static int callCount = 1;
		private static int callCounter;
		private static char[] decodeBuffer = {};
		private static long baseKey = -2695708923723014976L;
		private BannerAdapter2 outer = BannerAdapter2.this;
		private InlineAdapter.InlineAdapterListener delegate;
		private CallContext session;

		InlineAdapterListenerAdapter(InlineAdapter.InlineAdapterListener delegate, CallContext session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void initSucceeded() {
			int next = callCount + 5;
			callCounter = next % 128;
			if (next % 2 != 0) {
				outer.dispatch(this, session, decode(33, '\u4d71', 1).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.dispatch(this, session, decode(35, '\u4d71', 0).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.initSucceeded();
			int after = callCounter + 55;
			callCount = after % 128;
		}

		@Override
		public void initFailed() {
			int next = callCount + 59;
			callCounter = next % 128;
			outer.dispatch(this, session, decode(32, '\u794e', 35).intern());
			if (delegate != null) {
				int before = callCount + 21;
				callCounter = before % 128;
				delegate.initFailed();
				int after = callCount + 21;
				callCounter = after % 128;
			}
		}

		@Override
		public void displaySucceeded() {
			int next = callCount + 91;
			callCounter = next % 128;
			outer.dispatch(this, session, decode(38, '\0', 67).intern());
			if (delegate != null) {
				int branch = callCount + 17;
				callCounter = branch % 128;
				if (branch % 2 != 0) {
					delegate.displaySucceeded();
					((InlineAdapterListenerAdapter) null).superHashCode();
				}
				else {
					delegate.displaySucceeded();
				}
			}
			int after = callCounter + 23;
			callCount = after % 128;
			if (after % 2 == 0) {
				((InlineAdapterListenerAdapter) null).superHashCode();
			}
		}

		@Override
		public void displayFailed() {
			outer.dispatch(this, session, decode(35, '\0', 105).intern());
			if (delegate != null) {
				int before = callCounter + 117;
				callCount = before % 128;
				delegate.displayFailed();
			}
			int after = callCount + 5;
			callCounter = after % 128;
		}

		@Override
		public void onResize(int width, int height) {
			int next = callCounter + 43;
			callCount = next % 128;
			if (next % 2 == 0) {
				Object[] args = new Object[2];
				args[1] = width;
				args[0] = height;
				outer.dispatch(this, session, decode(3, '\0', 28972).intern(), args);
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.dispatch(this, session, decode(30, '\0', 140).intern(), Integer.valueOf(width),
						Integer.valueOf(height));
				if (delegate == null) {
					return;
				}
			}
			int before = callCounter + 101;
			callCount = before % 128;
			delegate.onResize(width, height);
		}

		@Override
		public void onResized(int width, int height, boolean finalResize) {
			outer.dispatch(this, session, decode(31, '\u8ce5', 170).intern(), Integer.valueOf(width),
					Integer.valueOf(height), Boolean.valueOf(finalResize));
			if (delegate != null) {
				int before = callCounter + 61;
				callCount = before % 128;
				delegate.onResized(width, height, finalResize);
				int after = callCounter + 55;
				callCount = after % 128;
			}
			int next = callCounter + 107;
			callCount = next % 128;
		}

		@Override
		public void onExpanded() {
			outer.dispatch(this, session, decode(32, '\0', 201).intern());
			if (delegate != null) {
				int branch = callCounter + 17;
				callCount = branch % 128;
				if (branch % 2 != 0) {
					delegate.onExpanded();
				}
				else {
					delegate.onExpanded();
					((InlineAdapterListenerAdapter) null).superHashCode();
				}
				int after = callCounter + 89;
				callCount = after % 128;
			}
		}

		@Override
		public void onCollapsed() {
			int next = callCounter + 39;
			callCount = next % 128;
			if (next % 2 == 0) {
				outer.dispatch(this, session, decode(88, '\0', 32469).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.dispatch(this, session, decode(33, '\0', 233).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onCollapsed();
			int after = callCount + 19;
			callCounter = after % 128;
		}

		@Override
		public void onClicked() {
			int next = callCounter + 23;
			callCount = next % 128;
			if (next % 2 == 0) {
				outer.dispatch(this, session, decode(31, '\0', 17716).intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.dispatch(this, session, decode(31, '\0', 266).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onClicked();
			int after = callCounter + 97;
			callCount = after % 128;
		}

		@Override
		public void onAdLeftApplication() {
			int next = callCounter + 19;
			callCount = next % 128;
			if (next % 2 != 0) {
				outer.dispatch(this, session, decode(41, '\0', 297).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.dispatch(this, session, decode(93, '\0', 20283).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdLeftApplication();
			int after = callCount + 27;
			callCounter = after % 128;
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
			outer.dispatch(this, session, decode(39, '\0', 338).intern(), event);
			if (delegate != null) {
				int before = callCounter + 3;
				callCount = before % 128;
				delegate.onIncentiveEarned(event);
			}
			int next = callCounter + 43;
			callCount = next % 128;
		}

		@Override
		public void onUnload() {
			int next = callCounter + 117;
			callCount = next % 128;
			outer.dispatch(this, session, decode(30, '\uac88', 377).intern());
			if (delegate != null) {
				delegate.onUnload();
				int after = callCounter + 67;
				callCount = after % 128;
			}
		}

		@Override
		public final Object getDelegate() {
			int next = callCount + 41;
			callCounter = next % 128;
			InlineAdapter.InlineAdapterListener result;
			if (next % 2 == 0) {
				result = this.delegate;
			}
			else {
				result = this.delegate;
				((InlineAdapterListenerAdapter) null).superHashCode();
			}
			return result;
		}

		// Decodes an obfuscated string of the given length from decodeBuffer.
		private static String decode(int length, char key, int offset) {
			int next = callCounter + 27;
			callCount = next % 128;
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int branch = callCount + 47;
				callCounter = branch % 128;
				if (branch % 2 == 0) {
					chars[index] = (char) (decodeBuffer[offset + index] ^ index * baseKey ^ key);
					index++;
					continue;
				}
				chars[index] = (char) ((decodeBuffer[offset % index] - index % baseKey) / key);
				index += 59;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
