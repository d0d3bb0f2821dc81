// Stand-in for the Vungle AdMob adapter's VungleExtrasBuilder: the extras bundle that names the
// Vungle placements of a request.
package com.vungle.mediation;

import android.os.Bundle;

public final class VungleExtrasBuilder {

    private final String[] placements;

    public VungleExtrasBuilder(String[] placements) {
        this.placements = placements;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("allPlacements", placements);
        return bundle;
    }
}
