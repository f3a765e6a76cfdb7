package com.dralatec.traceback.ads;

import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

public final class AdBridgeFunctions extends BridgeBase {
    private static int branchCounter;
    private static int branchIndex = 1;
    private static char[] keyChars;

    final class DelegatingVideoInterface implements VideoInterface, Wrapper {
        private static int cycleCounter;
        private static short[] shortTable;
        private static int cycleIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = -657355679;
        private static int lengthOffset = 4;
        private static int indexOffset = 1888302505;
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private VideoInterface delegate;
        private CallContext tracker;

        DelegatingVideoInterface(VideoInterface delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public final void start() {
            int step = cycleIndex + 105;
            cycleCounter = step % 128;
            int parity = step % 2;
            owner.record(this, tracker, decode(-1888302505, 657355765, (byte) 113, (short) 117, 16).intern());
            if ((delegate != null ? 51 : 29) == 51) {
                int nextStep = cycleCounter + 89;
                cycleIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                    delegate.start();
                    try {
                        int quotient = 12 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.start();
                }
            }
        }

        @Override
        public final void stop() {
            int step = cycleCounter + 39;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.record(this, tracker, decode(-1888302486, 657355765, (byte) -57, (short) -91, 15).intern());
            if ((delegate != null ? 62 : 23) == 62) {
                delegate.stop();
                int nextStep = cycleIndex + 79;
                cycleCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final void pause() {
            int step = cycleCounter + 101;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.record(this, tracker, decode(-1888302468, 657355765, (byte) 18, (short) 113, 16).intern());
            if ((delegate != null ? 33 : 13) != 13) {
                int nextStep = cycleCounter + 9;
                cycleIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.pause();
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            int step = cycleCounter + 115;
            cycleIndex = step % 128;
            if (step % 2 == 0) {
                owner.record(this, tracker, decode(-1888302449, 657355765, (byte) 38, (short) 66, 41).intern());
                if ((delegate != null ? 6 : 24) == 24) {
                    return null;
                }
            } else {
                owner.record(this, tracker, decode(-1888302449, 657355765, (byte) -102, (short) -126, 19).intern());
                if ((delegate != null ? 90 : 38) == 38) {
                    return null;
                }
            }
            int nextStep = cycleIndex + 17;
            cycleCounter = nextStep % 128;
            int parity = nextStep % 2;
            return delegate.getState();
        }

        @Override
        public final Object getWrapped() {
            int step = cycleCounter + 51;
            cycleIndex = step % 128;
            int parity = step % 2;
            VideoInterface wrapped = delegate;
            int nextStep = cycleIndex + 115;
            cycleCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return wrapped;
        }

        // Rebuilds a string from the encoded tables.
        private static String decode(int offset, int base, byte mask, short shift, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int extra = 0;
            int position = 1;
            int lengthFromTable;
            if (count == -1) {
                int step = cycleCounter + 121;
                cycleIndex = step % 128;
                int parity = step % 2;
                int nextStep = cycleIndex + 81;
                cycleCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if ((lengthFromTable != 0 ? 10 : 68) != 68) {
                if ((byteTable != null ? 1 : 0) != 0) {
                    int step = cycleIndex + 67;
                    cycleCounter = step % 128;
                    int parity = step % 2;
                    count = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexOffset + offset] + lengthOffset);
                }
            }
            if ((count > 0 ? 1 : 0) != 0) {
                int start = offset + count - 2 + indexOffset;
                if (lengthFromTable != 0) {
                    int step = cycleIndex + 105;
                    cycleCounter = step % 128;
                    int parity = step % 2;
                    extra = 1;
                }
                int index = start + extra;
                char current = (char) (base + charBase);
                builder.append(current);
                for (; (position < count ? 79 : 74) != 74; position++) {
                    byte[] bytes = byteTable;
                    int nextIndex;
                    if (bytes != null) {
                        nextIndex = index - 1;
                        current += (byte) (bytes[index] + shift) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        current += (short) (shorts[index] + shift) ^ mask;
                        int step = cycleCounter + 5;
                        cycleIndex = step % 128;
                        int parity = step % 2;
                    }
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class DelegatingVideoListener implements VideoListener, Wrapper {
        private static int cycleCounter;
        private static int cycleIndex = 1;
        private static char gridWidth = '\u0004';
        private static char[] alphabet = {};
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private VideoListener delegate;
        private CallContext tracker;

        DelegatingVideoListener(VideoListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int step = cycleCounter + 83;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.record(this, tracker,
                    decode((byte) 57, 29,
                    "")
                    .intern(), videoInterface);
            if ((delegate != null ? 0 : 1) == 0) {
                int nextStep = cycleCounter + 121;
                cycleIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 51 : 8) != 8) {
                    delegate.onVideoPrepared(videoInterface);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onVideoPrepared(videoInterface);
                }
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = cycleCounter + 55;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.record(this, tracker,
                    decode((byte) 16, 29,
                    "")
                    .intern(), videoInterface);
            if ((delegate != null ? 11 : 21) != 21) {
                int nextStep = cycleIndex + 5;
                cycleCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onVideoFinished(videoInterface);
            }
            int lastStep = cycleIndex + 75;
            cycleCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public final Object getWrapped() {
            int step = cycleCounter + 125;
            cycleIndex = step % 128;
            VideoListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cycleCounter + 13;
            cycleIndex = nextStep % 128;
            int parity = nextStep % 2;
            return listener;
        }

        // Rebuilds a string from pairs of encoded characters laid out on a grid.
        private static String decode(byte shift, int length, String encoded) {
            Object source = encoded;
            int position = 0;
            if (encoded != null) {
                int step = cycleCounter + 41;
                cycleIndex = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = alphabet;
            char width = DelegatingVideoListener.gridWidth;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 46 : 96) != 96) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = cycleCounter + 67;
                cycleIndex = step % 128;
                int parity = step % 2;
                for (; position < length; position += 2) {
                    char first = input[position];
                    int pairIndex = position + 1;
                    char second = input[pairIndex];
                    if (first == second) {
                        output[position] = (char) (first - shift);
                        output[pairIndex] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.row(first, width);
                        int firstColumn = CharGrid.column(first, width);
                        int secondRow = CharGrid.row(second, width);
                        int secondColumn = CharGrid.column(second, width);
                        if (firstColumn == secondColumn) {
                            int innerStep = cycleIndex + 41;
                            cycleCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int shiftedFirstRow = CharGrid.next(firstRow, width);
                            int shiftedSecondRow = CharGrid.next(secondRow, width);
                            int firstIndex = CharGrid.index(shiftedFirstRow, firstColumn, width);
                            int secondIndex = CharGrid.index(shiftedSecondRow, secondColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.next(firstColumn, width);
                            int shiftedSecondColumn = CharGrid.next(secondColumn, width);
                            int firstIndex = CharGrid.index(firstRow, shiftedFirstColumn, width);
                            int secondIndex = CharGrid.index(secondRow, shiftedSecondColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, width);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }
    }
}
