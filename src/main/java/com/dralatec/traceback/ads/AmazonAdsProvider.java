package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdActivity.AdActivityAdapter;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsProvider extends AdBase {
    public AmazonAdsProvider(String providerKey, IAgent agent) {
        super(providerKey, agent);
    }

    @Override
    public final String defaultValue() {
        String adVersion = getValue();
        
        String amazonAdsRegexString = decryptString(0, (char)2801, 13).intern();
        String amazonAdsRegex = amazonAdsRegexString;
        
        Matcher amazonAdsMatcher = Pattern.compile(amazonAdsRegex).matcher(adVersion);
        if (amazonAdsMatcher.matches()) {
            return amazonAdsMatcher.group(1);
        }
        
        String splitterString = decryptString(13, '\u0000', 1).intern(); 
        
        String splitter = splitterString;
        
        String[] componentStr = adVersion.split(splitter);
        
        return componentStr[componentStr.length - 1];
    }
    
    @Override
    public final String getValue() {
        String adVersionString = AdRegistration.getVersion();
        
        return adVersionString;
    }
    
    @Override
    final Class findClass(String name) {
        String adapterName = name;
        Class clazz = null;
        String adapterNameString = decryptString(64, '\u0000', 30).intern();
        String adapterNameString2 = decryptString(94, (char)16408, 2).intern();
        String adapterNameString3 = decryptString(96, '\u0000', 14).intern();
        String adapterNameString4 = decryptString(110, '\u0000', 22).intern();
        String adapterNameString5 = decryptString(132, '\u0000', 14).intern();
        String adapterNameString6 = decryptString(146, (char)22926, 12).intern();
        String adapterNameString7 = decryptString(158, '\u0000', 6).intern();
        String adapterNameString8 = decryptString(164, (char)61640, 10).intern();
        String adapterNameString9 = decryptString(174, (char)4754, 17).intern();
        String adapterNameString10 = decryptString(191, (char)14251, 12).intern();
        String adapterNameString11 = decryptString(203, '\u0000', 19).intern();
        String adapterNameString12 = decryptString(14, '\u0000', 10).intern();
        String adapterNameString13 = decryptString(24, '\u0000', 32).intern();
        String adapterNameString14 = decryptString(56, (char)40283, 8).intern();
        
        if (adapterName.equals(adapterNameString13) ||
                (adapterName.equals(adapterNameString12))) {
            clazz = AdActivity.class;
        }
        else if(adapterName.equals(adapterNameString)) {
            clazz = AdLayout.class;
        }
        else if (adapterName.equals(adapterNameString14)) {
            clazz = AdLayout.class;
        }
        else if (adapterName.equals(adapterNameString2)) {
            clazz = Ad.class;
        }
        else if (adapterName.equals(adapterNameString3)) {
            clazz = InterstitialAd.class;
        }
        else if (adapterName.equals(adapterNameString4)) {
            clazz = ModelessInterstitialAd.class;
        }
        else if (adapterName.equals(adapterNameString5)) {
            clazz = AdRegistration.class;
        }
        else if (adapterName.equals(adapterNameString6)) {
            clazz = AdProperties.class;
        }
        else if (adapterName.equals(adapterNameString7)) {
            clazz = AdProperties.AdType.class;
        }
        else if (adapterName.equals(adapterNameString8)) {
            clazz = AdListener.class;
        }
        else if (adapterName.equals(adapterNameString9)) {
            clazz = AdActivity.AdActivityAdapter.class;
        }
        else if (adapterName.equals(adapterNameString10)) {
            clazz = AdListenerWrapper.class;
        }
        else if (adapterName.equals(adapterNameString11)) {
            clazz = AdActivityAdapterWrapper.class;
        }
        
        return clazz;
    }
    
    static Enum parseAdType(String type) {
        switch (type.hashCode()) {
            case -1386349364:
                if (type.equals(decryptString(291, '\u0000', 30).intern())) {
                    return AdProperties.AdType.IMAGE_BANNER;
                }
                break;
            case -751287757:
                if (type.equals(decryptString(401, '\u0000', 39).intern())) {
                    return AdProperties.AdType.MODELESS_INTERSTITIAL;
                }
                break;
            case 637293896:
                if (type.equals(decryptString(371, (char)15319, 30).intern())) {
                    return AdProperties.AdType.INTERSTITIAL;
                }
                break;
            case 787808173:
                if (type.equals(decryptString(321, '\u0000', 25).intern())) {
                    return AdProperties.AdType.MRAID_1;
                }
                break;
            case 787808174:
                if (type.equals(decryptString(346, (char)63578, 25).intern())) {
                    return AdProperties.AdType.MRAID_2;
                }
                break;
        }
        return null;
    }
    
    static void setAdListenerValue(Ad thiz, AdListener value) {
        thiz.setListener(value);
    }
    
    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> map = new HashMap<String, Entry>();
        
        String getAdTypeString = decryptString(222, (char)24809, 13).intern();
        
        map.put(getAdTypeString, new AdTypeResolver());
        
        String setAdListenerString = decryptString(235, (char)5805, 13).intern();
        
        map.put(setAdListenerString, new SetAdListenerHandler());

        String setListenerString = decryptString(248, '\u0000', 18).intern();
        map.put(setListenerString, new Entry() {
        	@Override
            public final Object handle(List<Object> args, AdRequest2 request) {
        		return new AdListenerWrapper((AdListener) args.get(0), request);
        	}
        });
        
        String adActivityAdapterString = decryptString(266, '\u0000', 25).intern();
        map.put(adActivityAdapterString, new Entry() {
        	@Override
            public final Object handle(List<Object> args, AdRequest2 request) {
        		return new AdActivityAdapterWrapper((AdActivityAdapter) args.get(0), request);
        	}
        });
        return map;
    }
    
    class AdListenerWrapper implements AdListener, AdListenerCallback {
        private AmazonAdsProvider outer = AmazonAdsProvider.this; 
        
        private AdListener delegate;
        private AdRequest2 context;
        
        AdListenerWrapper(AdListener delegate, AdRequest2 context) {
            this.delegate = delegate;
            this.context = context;
        }
        
        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            this.outer.dispatch(this, this.context,
                    decodeName(-1235990144, -14, (short) -113, (byte) 0, -1138867609).intern(), ad, adProperties);
            if (this.delegate != null) {
                this.delegate.onAdLoaded(ad, adProperties);
            }
        }
        
        @Override
        public void onAdFailedToLoad(Ad ad, AdError error) {
            this.outer.dispatch(this, this.context,
                    decodeName(-1235990115, -8, (short) 53, (byte) 0, -1138867609).intern(), ad, error);
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(ad, error);
            }
        }
        
        @Override
        public void onAdExpanded(Ad ad) {
            this.outer.dispatch(this, this.context,
                    decodeName(-1235990080, -12, (short) -34, (byte) 0, -1138867609).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdExpanded(ad);
            }
        }
        
        @Override
        public void onAdCollapsed(Ad ad) {
            this.outer.dispatch(this, this.context,
                    decodeName(-1235990049, -11, (short) 20, (byte) 0, -1138867609).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdCollapsed(ad);
            }
        }
        
        @Override
        public void onAdDismissed(Ad ad) {
            this.outer.dispatch(this, this.context,
                    decodeName(-1235990017, -11, (short) 42, (byte) 0, -1138867609).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onAdDismissed(ad);
            }
        }
        
        @Override
        public final Object getListener() {
            return this.delegate;
        }
        
        private static short[] decodeShorts;
        private static byte[] decodeBytes = {};
        private static int decodeBase = 1235990144;
        private static int decodeSalt = 1138867674;
        private static int keyOffset = 44;
        
        private static String decodeName(int o, int l, short key, byte xorKey, int sOffset) {
            StringBuilder result = new StringBuilder();
            int len = l + keyOffset;
            // a length of -1 means the length is read from the table
            boolean skip = len == -1;
            if (skip) {
                if (decodeBytes != null) {
                    len = (byte) (decodeBytes[decodeBase + o] + keyOffset);
                } else {
                    len = (short) (decodeShorts[decodeBase + o] + keyOffset);
                }
            }
            if (len > 0) {
                int index = (o + len - 2) + decodeBase;
                index = index + (skip ? 1 : 0);
                char previous = (char) (sOffset + decodeSalt);
                result.append(previous);
                int runs = 1;
                while (runs < len) {
                    if (decodeBytes != null) {
                        previous += (byte) (decodeBytes[index--] + key) ^ xorKey;
                    } else {
                        previous += (short) (decodeShorts[index--] + key) ^ xorKey;
                    }
                    result.append(previous);
                    runs++;
                }
            }
            return result.toString();
        }
    }
    class AdActivityAdapterWrapper implements AdActivityAdapter, AdListenerCallback {
        private AmazonAdsProvider outer = AmazonAdsProvider.this; 
        
        private AdActivityAdapter delegate;
        private AdRequest2 context;
        
        AdActivityAdapterWrapper(AdActivityAdapter delegate, AdRequest2 context) {
            this.delegate = delegate;
            this.context = context;
        }
        
        @Override
        public void setActivity(Activity activity) {
            this.outer.dispatch(this, this.context,
                    decryptString(0, (char)51223, 29).intern(), activity);
            if (this.delegate != null) {
                this.delegate.setActivity(activity);
            }
        }
        
        @Override
        public void preOnCreate() {
            this.outer.dispatch(this, this.context,
                    decryptString(29, (char)62283, 29).intern());
            if (this.delegate != null) {
                this.delegate.preOnCreate();
            }
        }
        
        @Override
        public void onCreate() {
            this.outer.dispatch(this, this.context,
                    decryptString(58, '\u0000', 26).intern());
            if (this.delegate != null) {
                this.delegate.onCreate();
            }
        }
        
        @Override
        public void onPause() {
            this.outer.dispatch(this, this.context,
                    decryptString(84, (char)56311, 25).intern());
            if (this.delegate == null) {
                return;
            }
            this.delegate.onPause();
        }
        
        @Override
        public void onResume() {
            this.outer.dispatch(this, this.context,
                    decryptString(109, '\u0000', 26).intern());
            if (this.delegate == null) {
                return;
            }
            this.delegate.onResume();
        }
        
        @Override
        public void onWindowFocusChanged() {
            this.outer.dispatch(this, this.context,
                    decryptString(135, '\u0000', 38).intern());
            if (this.delegate == null) {
                return; 
            }
            this.delegate.onWindowFocusChanged();
        }
        
        @Override
        public void onStop() {
            this.outer.dispatch(this, this.context,
                    decryptString(173, (char)57155, 24).intern());
            if (this.delegate == null) {
                return; 
            }
            this.delegate.onStop();
        }
        
        @Override
        public void onDestroy() {
            this.outer.dispatch(this, this.context,
                    decryptString(197, (char)27515, 27).intern());
            if (this.delegate == null) {
                return; 
            }
            this.delegate.onDestroy();
        }
        
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            this.outer.dispatch(this, this.context,
                    decryptString(224, (char)0, 40).intern(), newConfig);
            if (this.delegate != null) {
                this.delegate.onConfigurationChanged(newConfig);
            }
        }
        
        @Override
        public boolean onBackPressed() {
            this.outer.dispatch(this, this.context,
                    decryptString(264, '\u0000', 31).intern());
            if (this.delegate == null) {
                return false;
            }
            return this.delegate.onBackPressed(); 
        }
        
        @Override
        public final Object getListener() {
            return this.delegate;
        }
        private static char[] decodeChars = {};
        private static long decodeKey = 5265138095853148141L;
        
        private static String decryptString(int offset, char key, int length) {
            char[] decodeArray = new char[length];
            for (int ptr = 0; ptr < length; ++ptr) {
                decodeArray[ptr] = (char)(decodeChars[offset + ptr] ^ ptr * decodeKey ^ key);
            }
            return new String(decodeArray);
        }
    }
    
    private static String decryptString(int offset, char key, int length) {
        char[] decodeArray = new char[length];

        int ptr = 0;
        for (; ptr < length; ++ptr) {
            decodeArray[ptr] = (char)(decodeChars[offset + ptr] ^ ptr * decodeKey ^ key);
        }
        return new String(decodeArray);
    }
    private static long decodeKey = 5746073284075894628L;
    private static char[] decodeChars = {};
}
