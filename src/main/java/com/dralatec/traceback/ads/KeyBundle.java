package com.dralatec.traceback.ads;

/**
 * A pair of keys naming a piece of downloadable content: the first part and the third part
 * of its address.
 */
public abstract class KeyBundle {
    private final String partOne;
    private final String partThree;

    KeyBundle(String partOne, String partThree) {
        this.partOne = partOne;
        this.partThree = partThree;
    }

    public final String getPartOne() {
        return partOne;
    }

    public final String getPartThree() {
        return partThree;
    }

    public final String join() {
        return partOne + partThree;
    }

    public static final class AdapterIdentity extends KeyBundle {
        public AdapterIdentity(String partOne, String partThree) {
            super(partOne, partThree);
        }
    }

    public static final class XorCipherKeys extends KeyBundle {
        public XorCipherKeys(String partOne, String partThree) {
            super(partOne, partThree);
        }
    }

    public static final class IndexedXorKeys extends KeyBundle {
        public IndexedXorKeys(String partOne, String partThree) {
            super(partOne, partThree);
        }
    }

    public static final class ScrambledKeys extends KeyBundle {
        public ScrambledKeys(String partOne, String partThree) {
            super(partOne, partThree);
        }
    }
}
