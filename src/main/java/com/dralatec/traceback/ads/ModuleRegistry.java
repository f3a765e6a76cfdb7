/*
 * Maps provider keys to lists of adapter checks and reports which providers' SDK classes can be
 * reached at runtime. The static initializer decodes each key from a shared character table, fills
 * an insertion-ordered map and freezes it as unmodifiable. isAvailable and availableChecks both
 * look a key up and run checkPasses on each check, the first stopping at the first pass, the
 * second collecting every pass. A key mapped to null behaves like an unknown key.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ModuleRegistry {
    
    /**
     * Assigned once during class initialization; an unmodifiable view, so callers cannot change
     * the entries.
     */
    private static Map<String, List<? extends AdapterInfo>> checksByName;
    
    static {
        // Must run before any decode call, because decode reads encodedChars and xorKey; those
        // fields have no initializers, so the values set here are not reset when their later
        // declarations are reached.
        initEncoding();
        // LinkedHashMap keeps put order, which names() exposes; a repeated key would replace the
        // earlier value but keep its first position.
        Map<String, List<? extends AdapterInfo>> byName = new LinkedHashMap<>();
        // Each key is the slice of encodedChars starting at the offset with the given length; each
        // offset is the previous offset plus the previous length (0+8=8, 8+8=16, 16+5=21), so
        // slices never overlap.
        byName.put(decode(8, '\u9776', 0).intern(), Arrays.asList(new AdColonyInfo()));
        // A null list keeps the key in names() while isAvailable returns false and availableChecks
        // returns an empty list for it.
        byName.put(decode(8, '\u46de', 8).intern(), null);
        byName.put(decode(5, '\u8aa1', 16).intern(), Arrays.asList(new AdMobAdapter()));
        byName.put(decode(7, '\u9842', 21).intern(), Arrays.asList(new AerServAdapter2()));
        byName.put(decode(9, '\0', 28).intern(), Arrays.asList(new AmazonAdapter()));
        // With several checks the provider counts as available when any one of them passes.
        byName.put(decode(8, '\0', 37).intern(), Arrays.asList(
                new ProviderRegistry.AppLovinSdkProvider(),
                new ProviderRegistry.AppLovinProvider()));
        byName.put(decode(7, '\0', 45).intern(), null);
        byName.put(decode(8, '\u0c75', 52).intern(), null);
        byName.put(decode(9, '\uad0b', 60).intern(), Arrays.asList(new TikTokAdapter()));
        byName.put(decode(10, '\0', 69).intern(), Arrays.asList(new ChartboostAdapter()));
        byName.put(decode(10, '\u6611', 79).intern(), null);
        byName.put(decode(12, '\0', 89).intern(), null);
        byName.put(decode(11, '\0', 101).intern(), null);
        byName.put(decode(8, '\0', 112).intern(), Arrays.asList(new AudienceNetworkInfo()));
        byName.put(decode(6, '\u1c03', 120).intern(), Arrays.asList(new FlurryProvider()));
        byName.put(decode(5, '\0', 126).intern(), Arrays.asList(new FyberStrings()));
        byName.put(decode(4, '\0', 131).intern(), Arrays.asList(new FuseProvider()));
        byName.put(decode(6, '\0', 135).intern(), Arrays.asList(new StampedPair.HeyzapStrings()));
        byName.put(decode(6, '\0', 141).intern(), Arrays.asList(
                new StringSources.PlacementStrings(),
                new StringSources.OfferStrings()));
        byName.put(decode(6, '\ue59b', 147).intern(), Arrays.asList(new InMobiAdapter2()));
        byName.put(decode(11, '\0', 153).intern(), null);
        byName.put(decode(10, '\u81eb', 164).intern(), Arrays.asList(new IronSourceAdapter()));
        byName.put(decode(4, '\u2de1', 174).intern(), null);
        byName.put(decode(8, '\uf78e', 178).intern(), Arrays.asList(new AppTrackerAdapter()));
        byName.put(decode(10, '\u9619', 186).intern(), Arrays.asList(new SlotStrings()));
        byName.put(decode(6, '\0', 196).intern(), null);
        byName.put(decode(9, '\0', 202).intern(), Arrays.asList(new MediaBrixProvider()));
        byName.put(decode(10, '\0', 211).intern(), Arrays.asList(new MillennialProvider()));
        byName.put(decode(9, '\0', 221).intern(), Arrays.asList(new MIntegralAdapter()));
        byName.put(decode(7, '\u5306', 230).intern(), null);
        byName.put(decode(6, '\u2162', 237).intern(), Arrays.asList(new MobFoxProvider()));
        byName.put(decode(10, '\udf64', 243).intern(), null);
        byName.put(decode(8, '\uf4c6', 253).intern(), null);
        byName.put(decode(5, '\u26c7', 261).intern(), Arrays.asList(new MoPubAdapter()));
        byName.put(decode(7, '\0', 266).intern(), null);
        byName.put(decode(5, '\uf8eb', 273).intern(), Arrays.asList(new PresageProvider()));
        byName.put(decode(5, '\u4352', 278).intern(), Arrays.asList(new OpenXProvider()));
        byName.put(decode(9, '\0', 283).intern(), null);
        byName.put(decode(9, '\0', 292).intern(), null);
        byName.put(decode(6, '\0', 301).intern(), null);
        byName.put(decode(7, '\uc0a4', 307).intern(), Arrays.asList(new RfmInfo()));
        byName.put(decode(6, '\0', 314).intern(), Arrays.asList(new SmaatoInfo()));
        byName.put(decode(8, '\0', 320).intern(), null);
        byName.put(decode(6, '\ufae2', 328).intern(), Arrays.asList(new TapjoyInfo()));
        byName.put(decode(8, '\0', 334).intern(), null);
        byName.put(decode(8, '\uc8c0', 342).intern(), Arrays.asList(
                new UnityAdapters.UnityAdsAdapter(),
                new UnityAdapters.UnityServicesAdapter(),
                new UnityAdapters.AdUnitActivityAdapter()));
        byName.put(decode(6, '\0', 350).intern(), Arrays.asList(
                new AdapterSpecs.VunglePubSpec(),
                new AdapterSpecs.VungleWarrenSpec(),
                new AdapterSpecs.VungleNetworkSpec()));
        byName.put(decode(5, '\u4015', 356).intern(), null);
        byName.put(decode(6, '\ue38c', 361).intern(), null);
        byName.put(decode(8, '\0', 367).intern(), Arrays.asList(new CloudTechAdapter()));
        byName.put(decode(7, '\u0593', 375).intern(), Arrays.asList(new YouAppiSpec()));
        byName.put(decode(7, '\0', 382).intern(), null);
        checksByName = Collections.unmodifiableMap(byName);
    }
    
    /**
     * Returns a fresh copy in insertion order, so callers may modify it without touching the map.
     */
    static List<String> names() {
        return new ArrayList<>(checksByName.keySet());
    }
    
    /**
     * Stops at the first passing check, so later checks are not run; an unknown key or null list
     * gives false.
     */
    static boolean isAvailable(String providerName) {
        List<? extends AdapterInfo> checks = checksByName.get(providerName);
        if (checks == null) return false;
        for (AdapterInfo check : checks) {
            if (checkPasses(check)) return true;
        }
        return false;
    }
    
    /**
     * Unlike isAvailable, runs every check; always returns a new mutable list, empty when nothing
     * passes.
     */
    static List<AdapterInfo> availableChecks(String providerName) {
        List<AdapterInfo> result = new ArrayList<>();
        List<? extends AdapterInfo> checks = checksByName.get(providerName);
        if (checks == null) return result;
        for (AdapterInfo check : checks) {
            if (checkPasses(check)) result.add(check);
        }
        return result;
    }
    
    // A check passes when its SDK class can be reached without throwing.
    private static boolean checkPasses(AdapterInfo check) {
        // Catching Throwable makes linkage errors and missing-class errors count as a failed check
        // instead of propagating.
        try {
            // When Prode.isReady() is true the check's own getSdkClass is used; otherwise the
            // class named by getName is loaded by reflection.
            if (Prode.isReady()) {
                check.getSdkClass();
            } else {
                Class.forName(check.getName());
            }
            // Reached only when neither call threw; the loaded class itself is discarded.
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
    
    /**
     * Mixed into every decoded character; only its low 16 bits survive the char cast in decode.
     */
    private static long xorKey;

    // Decodes a key from the XOR-encoded character table.
    private static String decode(int len, char seed, int offset) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // i * xorKey is a long, so the XOR is done in long and cast back to char; for i = 0
            // the term is 0, so the first character is just encodedChars[offset] ^ seed.
            out[i] = (char) (encodedChars[offset + i] ^ (i * xorKey) ^ seed);
        }
        return new String(out);
    }

    private static char[] encodedChars;
    /**
     * Package-visible; a second call only reassigns the same table and key.
     */
    static void initEncoding() {
        encodedChars = new char[]{};
        xorKey = -3260434988135419447L;
    }
}
