// Stand-in for the Google Mobile Ads SDK's CustomEvent: the lifecycle of a mediation custom event.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {

    void onDestroy();

    void onPause();

    void onResume();
}
