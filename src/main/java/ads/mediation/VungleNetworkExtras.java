/*
 * Checks the classpath once, when the class loads, for the Vungle mediation classes and stores the
 * results in two flags. addInterstitialExtras and addBannerExtras then attach a Vungle extras
 * bundle to an AdRequest.Builder only when the matching adapter class was found. Both flags depend
 * on VungleExtrasBuilder being present, because the bundle is built with it. Each method returns
 * the builder it was given, so calls can be chained.
 */
package ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;
import com.vungle.mediation.VungleInterstitialAdapter;

public class VungleNetworkExtras {
    public static final boolean hasVungleAdapter;
    public static final boolean hasVungleInterstitialAdapter;
    /**
     * The one placement id put into every extras bundle built here.
     */
    public static final String placementId = "commercead";

    // Detect which Vungle mediation adapters are on the classpath
    static {
        // The VungleExtrasBuilder check decides both flags at once. If it is missing,
        // adapterIncluded drops to false and interstitialAdapterIncluded stays false, so neither
        // adapter class is probed. If it is present, each flag stays true only if its own adapter
        // class also loads.
        boolean adapterIncluded = true;
        boolean interstitialAdapterIncluded = false;
        try {
            Class.forName("com.vungle.mediation.VungleExtrasBuilder");
            interstitialAdapterIncluded = true;
        } catch (ClassNotFoundException ignore) {
            adapterIncluded = false;
        }
        try {
            if (adapterIncluded)
                Class.forName("com.vungle.mediation.VungleAdapter");
        } catch (ClassNotFoundException ignore) {
            adapterIncluded = false;
        }
        try {
            if (interstitialAdapterIncluded)
                Class.forName("com.vungle.mediation.VungleInterstitialAdapter");
        } catch (ClassNotFoundException ignore) {
            interstitialAdapterIncluded = false;
        }

        hasVungleAdapter = adapterIncluded;
        hasVungleInterstitialAdapter = interstitialAdapterIncluded;
    }


    public static AdRequest.Builder addInterstitialExtras(AdRequest.Builder builder) {
        // When the flag is false the builder is returned unchanged and no extras are added.
        if (hasVungleInterstitialAdapter) {
            // build Bundle extra
            Bundle bundle = new VungleExtrasBuilder(new String[]{placementId}).build();
            // pass it to the adapter
            builder.addNetworkExtrasBundle(VungleInterstitialAdapter.class, bundle);
        }
        return builder;
    }

    public static AdRequest.Builder addBannerExtras(AdRequest.Builder builder) {
        if (hasVungleAdapter) {
            // build Bundle extra
            Bundle bundle = new VungleExtrasBuilder(new String[]{placementId}).build();
            // pass it to the adapter
            builder.addNetworkExtrasBundle(VungleAdapter.class, bundle);
        }
        return builder;
    }
}
