// Stand-in for the ads service, which can't be had here: not the real SDK, only what the app calls.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
