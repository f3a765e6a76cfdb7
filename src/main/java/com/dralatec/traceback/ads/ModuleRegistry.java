package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ModuleRegistry {
    
    private static Map<String, List<? extends AdapterInfo>> checksByName;
    
    static {
        initEncoding();
        Map<String, List<? extends AdapterInfo>> M = new LinkedHashMap<>();
        M.put(decode(8, '\u9776', 0).intern(), Arrays.asList(new AdColonyInfo()));
        M.put(decode(8, '\u46de', 8).intern(), null);
        M.put(decode(5, '\u8aa1', 16).intern(), Arrays.asList(new AdMobAdapter()));
        M.put(decode(7, '\u9842', 21).intern(), Arrays.asList(new AerServAdapter2()));
        M.put(decode(9, '\0', 28).intern(), Arrays.asList(new AmazonAdapter()));
        M.put(decode(8, '\0', 37).intern(), Arrays.asList(
                new ProviderRegistry.AppLovinSdkProvider(),
                new ProviderRegistry.AppLovinProvider()));
        M.put(decode(7, '\0', 45).intern(), null);
        M.put(decode(8, '\u0c75', 52).intern(), null);
        M.put(decode(9, '\uad0b', 60).intern(), Arrays.asList(new TikTokAdapter()));
        M.put(decode(10, '\0', 69).intern(), Arrays.asList(new ChartboostAdapter()));
        M.put(decode(10, '\u6611', 79).intern(), null);
        M.put(decode(12, '\0', 89).intern(), null);
        M.put(decode(11, '\0', 101).intern(), null);
        M.put(decode(8, '\0', 112).intern(), Arrays.asList(new AudienceNetworkInfo()));
        M.put(decode(6, '\u1c03', 120).intern(), Arrays.asList(new FlurryProvider()));
        M.put(decode(5, '\0', 126).intern(), Arrays.asList(new FyberStrings()));
        M.put(decode(4, '\0', 131).intern(), Arrays.asList(new FuseProvider()));
        M.put(decode(6, '\0', 135).intern(), Arrays.asList(new StampedPair.HeyzapStrings()));
        M.put(decode(6, '\0', 141).intern(), Arrays.asList(
                new StringSources.PlacementStrings(),
                new StringSources.OfferStrings()));
        M.put(decode(6, '\ue59b', 147).intern(), Arrays.asList(new InMobiAdapter2()));
        M.put(decode(11, '\0', 153).intern(), null);
        M.put(decode(10, '\u81eb', 164).intern(), Arrays.asList(new IronSourceAdapter()));
        M.put(decode(4, '\u2de1', 174).intern(), null);
        M.put(decode(8, '\uf78e', 178).intern(), Arrays.asList(new AppTrackerAdapter()));
        M.put(decode(10, '\u9619', 186).intern(), Arrays.asList(new SlotStrings()));
        M.put(decode(6, '\0', 196).intern(), null);
        M.put(decode(9, '\0', 202).intern(), Arrays.asList(new MediaBrixProvider()));
        M.put(decode(10, '\0', 211).intern(), Arrays.asList(new MillennialProvider()));
        M.put(decode(9, '\0', 221).intern(), Arrays.asList(new MIntegralAdapter()));
        M.put(decode(7, '\u5306', 230).intern(), null);
        M.put(decode(6, '\u2162', 237).intern(), Arrays.asList(new MobFoxProvider()));
        M.put(decode(10, '\udf64', 243).intern(), null);
        M.put(decode(8, '\uf4c6', 253).intern(), null);
        M.put(decode(5, '\u26c7', 261).intern(), Arrays.asList(new MoPubAdapter()));
        M.put(decode(7, '\0', 266).intern(), null);
        M.put(decode(5, '\uf8eb', 273).intern(), Arrays.asList(new PresageProvider()));
        M.put(decode(5, '\u4352', 278).intern(), Arrays.asList(new OpenXProvider()));
        M.put(decode(9, '\0', 283).intern(), null);
        M.put(decode(9, '\0', 292).intern(), null);
        M.put(decode(6, '\0', 301).intern(), null);
        M.put(decode(7, '\uc0a4', 307).intern(), Arrays.asList(new RfmInfo()));
        M.put(decode(6, '\0', 314).intern(), Arrays.asList(new SmaatoInfo()));
        M.put(decode(8, '\0', 320).intern(), null);
        M.put(decode(6, '\ufae2', 328).intern(), Arrays.asList(new TapjoyInfo()));
        M.put(decode(8, '\0', 334).intern(), null);
        M.put(decode(8, '\uc8c0', 342).intern(), Arrays.asList(
                new UnityAdapters.UnityAdsAdapter(),
                new UnityAdapters.UnityServicesAdapter(),
                new UnityAdapters.AdUnitActivityAdapter()));
        M.put(decode(6, '\0', 350).intern(), Arrays.asList(
                new AdapterSpecs.VunglePubSpec(),
                new AdapterSpecs.VungleWarrenSpec(),
                new AdapterSpecs.VungleNetworkSpec()));
        M.put(decode(5, '\u4015', 356).intern(), null);
        M.put(decode(6, '\ue38c', 361).intern(), null);
        M.put(decode(8, '\0', 367).intern(), Arrays.asList(new CloudTechAdapter()));
        M.put(decode(7, '\u0593', 375).intern(), Arrays.asList(new YouAppiSpec()));
        M.put(decode(7, '\0', 382).intern(), null);
        checksByName = Collections.unmodifiableMap(M);
    }
    
    static List<String> names() {
        return new ArrayList<>(checksByName.keySet());
    }
    
    static boolean isAvailable(String providerName) {
        List<? extends AdapterInfo> checks = checksByName.get(providerName);
        if (checks == null) return false;
        for (AdapterInfo c : checks) {
            if (checkPasses(c)) return true;
        }
        return false;
    }
    
    static List<AdapterInfo> availableChecks(String providerName) {
        List<AdapterInfo> result = new ArrayList<>();
        for (AdapterInfo c : checksByName.get(providerName)) {
            if (checkPasses(c)) result.add(c);
        }
        return result;
    }
    
    // A check passes when its SDK class can be reached without throwing.
    private static boolean checkPasses(AdapterInfo check) {
        try {
            if (Prode.isReady()) {
                check.getSdkClass();
            } else {
                Class.forName(check.getName());
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
    
    private static long xorKey;

    // Decodes a key from the XOR-encoded character table.
    private static String decode(int len, char seed, int offset) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encodedChars[offset + i] ^ (i * xorKey) ^ seed);
        }
        return new String(out);
    }

    private static char[] encodedChars;
    static void initEncoding() {
        encodedChars = new char[]{};
        xorKey = -3260434988135419447L;
    }
}
