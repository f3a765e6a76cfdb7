/*
 * Reacts to remote settings becoming ready. It maps the coordinator's pending names, applies the
 * new settings, removes the connectors for those names, then loads connectors again with the
 * mapped list. The load is given a runnable that calls AdsCoordinator.onLoadingFinished when
 * loading is done. mapNames is called before removeConnectors runs, so the mapping sees the
 * pending names first.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ReloadListener implements SettingsListener {

        private static int ticks = 1;
        private static int phase;
        private static int[] cipherKey = {};

        private ReloadTask task;
      
        ReloadListener(ReloadTask task) {
            this.task = task;
        }
      
        @Override
        public final void onSettingsReady() {
            List names = AdsCoordinator.mapNames(this.task.owner, this.task.owner.pendingNames);
            AdsCoordinator.applySettings(this.task.owner, RemoteSettings.getInstance().getSettings());
            LogUtils.LogDebug(decodeString(new int[] {}, 23).intern(), decodeString(new int[] {}, 32).intern());
            AdsCoordinator.removeConnectors(this.task.owner, this.task.owner.pendingNames);
            LogUtils.LogDebug(decodeString(new int[] {}, 23).intern(), decodeString(new int[] {}, 43).intern());
            AdsCoordinator.loadConnectors(this.task.owner, this.task.context, this.task.owner.pendingNames, names, new SafeRunnable() {
                @Override
                public final void safeRun() {
                    AdsCoordinator.onLoadingFinished();
                }
            });
            phase = (ticks + 77) % 128;
        }

		/**
		 * Splits each int of a pair into its high and low 16 bits, giving four chars per pair.
		 * BlockCipher.transform works on those chars with a copy of cipherKey, so the shared key
		 * array is never handed over. The mask length must be even. __numOfChars must not exceed
		 * twice that length: two ints give four chars.
		 */
		private static String decodeString(int[] __charMask, int __numOfChars) {
			ticks = (phase + 89) % 128;
			char[] __dquads = new char[4];
			char[] _result = new char[__charMask.length * 2];
			int[] __tmp = cipherKey.clone();
			// every two ints carry four chars, decoded in place
			for (int i = 0; i < __charMask.length; i += 2) {
				__dquads[0] = (char) (__charMask[i] >> 16);
				__dquads[1] = (char) (__charMask[i]);
				__dquads[2] = (char) (__charMask[i + 1] >> 16);
				__dquads[3] = (char) (__charMask[i + 1]);

				BlockCipher.transform(__dquads, __tmp, false);
				_result[i << 1] = __dquads[0];
				_result[(i << 1) + 1] = __dquads[1];
				_result[(i << 1) + 2] = __dquads[2];
				_result[(i << 1) + 3] = __dquads[3];
			}

			String _sb = new String(_result, 0, __numOfChars);
			ticks = (phase + 57) % 128;
			return _sb;
		}
	}
